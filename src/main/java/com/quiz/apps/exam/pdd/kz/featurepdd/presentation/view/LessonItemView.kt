/*
 * A lesson row view: populate writes the lesson name into lessonItemNameView, and setListener
 * attaches the callback to that same text view, so taps elsewhere in the row do not fire it.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IClickable
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.kz.featurepdd.R

class LessonItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), IPopulatable<String>, IClickable {

    override fun populate(model: String) = with(model) {
        findViewById<TextView>(R.id.lessonItemNameView).text = this
    }

    /**
     * Each call replaces any listener set earlier on the text view.
     */
    override fun setListener(clickListener: () -> Unit) = with(findViewById<TextView>(R.id.lessonItemNameView)) {
        setOnClickListener { clickListener() }
    }

    companion object {
        const val defaultIndex = 0
    }
}
