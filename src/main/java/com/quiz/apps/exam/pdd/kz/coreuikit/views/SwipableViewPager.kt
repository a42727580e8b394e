/*
 * Puts ViewPager's touch handling behind one flag. While the flag is false, touches are neither
 * intercepted nor consumed, so they reach the pages, and setCurrentItem still works.
 */
package com.quiz.apps.exam.pdd.kz.coreuikit.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping between pages can be turned off; pages can still be changed from code.
 * Swiping is on at first.
 */
class SwipableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var swipeEnabled = true

    fun enableSwipe() {
        swipeEnabled = true
    }

    fun disableSwipe() {
        swipeEnabled = false
    }

    /**
     * && short-circuits: with swiping off, super is never called, so a drag never starts.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        swipeEnabled && super.onInterceptTouchEvent(event)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        swipeEnabled && super.onTouchEvent(event)
}
