/*
 * Small view helpers that set visibility, show short snackbars and listen for ViewPager page
 * selection.
 */
package com.quiz.apps.exam.pdd.kz.coreuikit.utils

import android.view.View
import androidx.annotation.StringRes
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar

/**
 * GONE also frees the view's space in the layout, unlike INVISIBLE.
 */
fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * Shows the view when visible is true, else hides it without keeping its space (GONE).
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Shows text in a short Snackbar attached to this view's screen.
 */
fun View.showSnackbar(text: String) {
    // Snackbar.make walks up from this view to find a suitable parent, so any view on the screen
    // can be passed.
    Snackbar.make(this, text, Snackbar.LENGTH_SHORT).show()
}

/**
 * Same as the text version, but takes a string resource id.
 */
fun View.showSnackbar(@StringRes res: Int) {
    Snackbar.make(this, res, Snackbar.LENGTH_SHORT).show()
}

/**
 * Runs block with the position of each page that becomes selected.
 */
fun ViewPager.onPageSelected(block: (Int) -> Unit) {
    // Every call adds another listener, and listeners added earlier stay registered. Scroll events
    // are ignored.
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            block(position)
        }
    })
}

/**
 * Hides every view given, without keeping its space (GONE).
 */
fun makeGone(vararg views: View) {
    views.forEach { it.makeGone() }
}

fun makeVisible(vararg views: View) {
    views.forEach { it.makeVisible() }
}
