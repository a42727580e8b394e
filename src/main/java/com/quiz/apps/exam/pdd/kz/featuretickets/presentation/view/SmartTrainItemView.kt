/*
 * Renders one topic row for smart training, showing its title and how many of its questions were
 * answered wrongly. populate looks up each child view by id and fills it, so the layout must
 * already contain those views when it runs. The percentage text is tinted by band. setListener
 * forwards a tap anywhere on the row to a callback that takes no arguments.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.quiz.apps.exam.pdd.kz.coreuikit.base.IClickable
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.kz.featuretickets.R
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.model.TopicItemViewObject

import kotlin.jvm.JvmOverloads

class SmartTrainItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = INITIAL_VALUE
) : LinearLayoutCompat(context, attrs, defStyleAttr),
    IPopulatable<TopicItemViewObject>,
    IClickable {

    /**
     * Shows the title and the error share, coloured from green (none) to red (above 50%).
     */
    override fun populate(model: TopicItemViewObject) {

        // Share of wrongly answered questions, in percent
        val percent = model.errorsPercent

        // The bands include both ends: 0 is green, 12 falls in 1..15 (yellow), 30 in 16..50
        // (orange), and 51 or more goes to else (red). A negative value also reaches else.
        val color = when (percent) {
            0 -> R.color.green_00bc6a
            in 1..15 -> R.color.yellow_f0d10f
            in 16..50 -> R.color.orange_f69418
            else -> R.color.red_ed151e
        }

        findViewById<TextView>(R.id.smartTrainItemTitleView).text = model.title
        // %% prints a literal percent sign, so 12 becomes "12%".
        findViewById<TextView>(R.id.smartTrainItemProgressTextView).text = "%d%%".format(percent)
        // ContextCompat turns the chosen colour resource id into an actual colour value for the
        // current theme.
        findViewById<TextView>(R.id.smartTrainItemProgressTextView).setTextColor(
            ContextCompat.getColor(context, color)
        )
    }

    override fun setListener(clickListener: () -> Unit) {
        // Wraps the view's own click so callers pass a plain lambda that does not need the View
        // argument.
        setOnClickListener { clickListener() }
    }


    private companion object {
        const val INITIAL_VALUE = 0
    }
}
