/*
 * Shows one exam ticket as a card. populate compares completed questions with the total to pick a
 * ThemeObject, then fills the number label, the done icon, the "completed/total" text and a
 * weighted progress bar. The bar gives the progress view a layout weight equal to the completed
 * count and its parent a weightSum equal to the total, so the filled part covers completed/total
 * of the row. setListener routes taps on the whole card to a callback.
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
import com.quiz.apps.exam.pdd.kz.coreuikit.R
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IClickable
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.setVisible
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.model.TicketItemViewObject

import kotlin.jvm.JvmOverloads

class TicketItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = INITIAL_VALUE
) : MaterialCardView(context, attrs, defStyleAttr),
    IPopulatable<TicketItemViewObject>,
    IClickable {

    override fun populate(model: TicketItemViewObject) {
        // This is tested before isEmpty, so a ticket with 0 of 0 questions counts as done: green,
        // with the icon shown.
        val isDone = model.completedQuestionsCount == model.questionsCount
        val isEmpty = model.completedQuestionsCount == 0
        // Drawables and colours resolve through the imported coreuikit R, while the view ids below
        // are fully qualified to the featuretickets R.
        val theme = when {
            isDone -> ThemeObject(R.drawable.bg_line_green, R.color.green, true)
            // Empty tickets and partly done tickets get the same blue theme with a hidden icon;
            // only the done case looks different.
            isEmpty -> ThemeObject(R.drawable.bg_line_blue, R.color.colorPrimary, false)
            else -> ThemeObject(R.drawable.bg_line_blue, R.color.colorPrimary, false)
        }
        // The colour is resolved once here and used for the number label.
        val textColor = ContextCompat.getColor(context, theme.textColor)

        findViewById<TextView>(com.quiz.apps.exam.pdd.kz.featuretickets.R.id.ticketItemNumberView).text =
            "\u2116%d".format(model.number)
        findViewById<TextView>(com.quiz.apps.exam.pdd.kz.featuretickets.R.id.ticketItemNumberView)
            .setTextColor(textColor)
        findViewById<ImageView>(com.quiz.apps.exam.pdd.kz.featuretickets.R.id.ticketItemIconView)
            .setVisible(theme.isDone)
        // For example, 12 completed out of 20 renders as "12/20".
        findViewById<TextView>(com.quiz.apps.exam.pdd.kz.featuretickets.R.id.ticketItemProgressTextView).text =
            "%d/%d".format(model.completedQuestionsCount, model.questionsCount)
        // The cast requires the progress view to be a direct child of a LinearLayoutCompat, the
        // only parent where weight has any effect.
        val progressParams = findViewById<View>(com.quiz.apps.exam.pdd.kz.featuretickets.R.id.ticketItemProgressView)
            .layoutParams as LinearLayoutCompat.LayoutParams
        // The params are assigned back rather than only changed in place, which asks the view to
        // lay itself out again so the new weight is applied.
        findViewById<View>(com.quiz.apps.exam.pdd.kz.featuretickets.R.id.ticketItemProgressView).layoutParams =
            progressParams.also {
                it.weight = model.completedQuestionsCount.toFloat()
            }
        findViewById<View>(com.quiz.apps.exam.pdd.kz.featuretickets.R.id.ticketItemProgressView)
            .setBackgroundResource(theme.lineBg)
        // With weightSum 20 and weight 12, the bar fills 12/20 = 60% of the row. With 0 completed,
        // it shows no fill.
        findViewById<LinearLayoutCompat>(com.quiz.apps.exam.pdd.kz.featuretickets.R.id.ticketItemProgressLayout)
            .weightSum = model.questionsCount.toFloat()
    }

    override fun setListener(clickListener: () -> Unit) {
        setOnClickListener { clickListener() }
    }

    /**
     * Bundles the look for one progress state: the bar drawable, the colour of the number label,
     * and whether the done icon is visible.
     */
    data class ThemeObject(
        @DrawableRes val lineBg: Int,
        @ColorRes val textColor: Int,
        val isDone: Boolean
    )

    private companion object {
        /**
         * Passed as defStyleAttr, 0 means no default style attribute is applied.
         */
        const val INITIAL_VALUE = 0
    }
}
