/*
 * Shows a titled progress bar: construction inflates the item layout, then populate sets both
 * texts and sizes the bar through layout weights instead of a progress value.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.quiz.apps.exam.pdd.kz.featureprofile.R

class ProgressItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Runs at construction, so the ids that populate looks up exist before any call to it.
        inflate(context, R.layout.view_progress_item, this)
    }

    fun populate(model: ProgressItemViewObject) {
        findViewById<TextView>(R.id.progressTitleView).text = model.title
        findViewById<TextView>(R.id.progressSubtitleView).text = model.subtitle

        // The cast needs progressView's parent to be a LinearLayoutCompat.
        val params = findViewById<View>(R.id.progressView)
            .layoutParams as LinearLayoutCompat.LayoutParams

        // The bar fills currentValue out of maxValue of the row through weight and weightSum, e.g.
        // current 3 with max 10 fills 30%.
        findViewById<View>(R.id.progressView).layoutParams = params.apply {
            weight = model.currentValue.toFloat()
        }
        findViewById<LinearLayoutCompat>(R.id.progressLayout)
            .weightSum = model.maxValue.toFloat()
    }

    companion object {

        private const val defaultValue = 0

    }

}
