/*
 * Adds a drawable line between list rows. getItemOffsets reserves space below every row except the
 * last, and onDraw paints the drawable into exactly that space. Both use the same position test,
 * so a row never gets a gap without a line or a line without a gap.
 */
package com.quiz.apps.exam.pdd.kz.coreuikit.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable as a divider under every row of a vertical list but the last, across the
 * list's width, and leaves room for it below each of those rows. The divider is as tall as the
 * drawable's intrinsic height.
 */
class DividerDrawableItemDecoration(context: Context, @DrawableRes drawable: Int) : RecyclerView.ItemDecoration() {

    /**
     * The !! makes construction fail with NullPointerException when getDrawable returns null.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, drawable)!!

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION covers a row being removed, and the last row (position itemCount - 1) gets
        // no offset. With 5 items, rows 0 to 3 get the divider height below them.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The divider is inset by the list's left and right padding.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) {
                continue
            }
            // The band from child.bottom plus bottomMargin down to that point plus intrinsicHeight
            // is the offset reserved in getItemOffsets, so the drawable fills it exactly.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
