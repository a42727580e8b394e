/*
 * Shows one topic as a card with its ordinal, title, a localized "completed of total" line and a
 * weighted progress bar. populate chooses a ThemeObject from the counts: green with a check icon
 * when every question is completed, and blue otherwise. The bar uses the completed count as the
 * child's layout weight and the total as the parent's weightSum, so its filled share equals
 * completed/total. setListener sends taps on the card to a callback.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IClickable
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.setVisible
import com.quiz.apps.exam.pdd.kz.featuretickets.R
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.model.TopicItemViewObject

import kotlin.jvm.JvmOverloads

class TopicItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = INITIAL_VALUE
) : MaterialCardView(context, attrs, defStyleAttr),
    IPopulatable<TopicItemViewObject>,
    IClickable {

    override fun populate(model: TopicItemViewObject) {
        // Because this is tested first, a topic with 0 questions is shown as done.
        val isDone = model.completedQuestionsCount == model.questionsCount
        val isEmpty = model.completedQuestionsCount == 0
        val theme = when {
            isDone -> ThemeObject(R.drawable.bg_line_green, R.color.green, true)
            // This case gets the same theme as the else branch.
            isEmpty -> ThemeObject(R.drawable.bg_line_blue, R.color.colorPrimary, false)
            else -> ThemeObject(R.drawable.bg_line_blue, R.color.colorPrimary, false)
        }
        val textColor = ContextCompat.getColor(context, theme.textColor)

        // index starts at zero, so the first topic (index 0) is labelled "№1".
        findViewById<TextView>(R.id.topicItemNumberView).text = "\u2116%d".format(model.index + 1)
        findViewById<TextView>(R.id.topicItemNumberView).setTextColor(textColor)
        findViewById<ImageView>(R.id.topicItemIconView).setVisible(theme.isDone)
        findViewById<TextView>(R.id.topicItemTitleView).text = model.title
        // The string resource receives the completed count and then the total as its format
        // arguments.
        findViewById<TextView>(R.id.topicItemProgressTextView).text = resources.getString(
                R.string.topic_question_completed,
                model.completedQuestionsCount,
                model.questionsCount
        )
        // This cast works only if the progress view sits directly inside a LinearLayoutCompat.
        val progressParams =
            findViewById<View>(R.id.topicItemProgressView).layoutParams as LinearLayoutCompat.LayoutParams
        // Assigning the params back requests a new layout pass, so the updated weight is applied.
        findViewById<View>(R.id.topicItemProgressView).layoutParams =
            progressParams.also {
                it.weight = model.completedQuestionsCount.toFloat()
            }
        findViewById<View>(R.id.topicItemProgressView).setBackgroundResource(theme.lineBg)
        // For example, weightSum 8 with weight 2 fills a quarter of the row.
        findViewById<LinearLayoutCompat>(R.id.topicItemProgressLayout).weightSum = model.questionsCount.toFloat()
    }

    override fun setListener(clickListener: () -> Unit) {
        setOnClickListener { clickListener() }
    }

    /**
     * Holds the bar drawable, the label colour and the icon visibility chosen for one state.
     */
    data class ThemeObject(
        @DrawableRes val lineBg: Int,
        @ColorRes val textColor: Int,
        val isDone: Boolean
    )

    private companion object {
        const val INITIAL_VALUE = 0
    }
}
