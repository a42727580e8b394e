/*
 * A list header view that writes the given string into its headerTextView child, looked up on
 * every populate call, so the layout must already contain it.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.quiz.apps.exam.pdd.kz.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.kz.featurepdd.R

class HeaderItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), IPopulatable<String> {

    override fun populate(model: String) {
        findViewById<TextView>(R.id.headerTextView).text = model
    }

}
