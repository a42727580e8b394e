/*
 * Builds the row by inflating mode_item_view into itself and copying the standard src and text
 * attributes from its XML tag into the icon and title views.
 */
package com.quiz.apps.exam.pdd.kz.coreuikit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quiz.apps.exam.pdd.kz.coreuikit.R

/**
 * A clickable row for one mode or action: an icon and a title, given in the layout with
 * android:src and android:text.
 */
class ModeItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.mode_item_view, this, true)
        isClickable = true
        isFocusable = true
        // Sorted by attribute id, as obtainStyledAttributes needs.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        // Index 1 is text and index 0 is src, matching their order in the array passed to
        // obtainStyledAttributes.
        findViewById<TextView>(R.id.modeItemTitleView).text = typedArray.getText(1)
        findViewById<ImageView>(R.id.modeItemIconView).setImageDrawable(typedArray.getDrawable(0))
        // recycle returns the TypedArray to the pool, so it must not be read after this.
        typedArray.recycle()
    }
}
