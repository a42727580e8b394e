/*
 * Tracks the order of bottom-bar sections in State.history and makes one fragment transaction per
 * switch, finding each section's fragment by a tag built from its position. openSection and the
 * state setter show a section directly. backSection only trims the history and leaves showing the
 * earlier section to listener.turnSectionOn; if that calls openSection, the order stays the same
 * because that section is already last. Because fragments are looked up by tag, the fragments
 * restored after a recreation are reused, not rebuilt.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.SimpleFragment
import java.io.Serializable

/**
 * Shows bottom-bar sections in one container and keeps the order in which they were visited.
 * Each section's fragment is made by sections[position] the first time it opens and is then kept
 * (hidden while another section shows), so every section keeps its own screens and back stack.
 * Back goes first to the section shown, then to the section visited before it, and at the first
 * visited section it asks the listener to close the screen.
 */
class BottomBarHistoryManager(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int,
    private val listener: OnSelectedSectionChangedListener,
    private val sections: Array<() -> Fragment>
) {

    /**
     * The visited sections, oldest first; a section appears once, at the place of its last visit.
     * Setting it (when restoring the screen) shows the last visited section.
     */
    var state: State = State()
        set(value) {
            field = value
            // An empty restored history shows nothing and leaves the container as it is.
            value.history.lastOrNull()?.let { showSection(it) }
        }

    /**
     * Shows the section and makes it the last visited one.
     */
    fun openSection(position: Int) {
        val history = state.history
        // In Kotlin this remove takes the value, not an index: opening 0, 2, 1, then 2 again gives
        // [0, 1, 2].
        history.remove(position)
        history.add(position)
        showSection(position)
    }

    /**
     * Back within the sections: the section shown handles it if it can (its own back stack);
     * else the section visited before it is turned on again through the listener; with no earlier
     * section the listener closes the screen.
     */
    fun backSection() {
        val history = state.history
        // A ContainerFragment section pops its own child stack in onBackPressed before the history
        // is touched.
        val current = history.lastOrNull()?.let { fragmentManager.findFragmentByTag(tag(it)) }
        if ((current as? SimpleFragment)?.onBackPressed() == true) {
            return
        }
        // With history [0, 1, 2], Back drops 2 and turns on 1, then drops 1 and turns on 0. One
        // more Back, or an empty history, calls closeScreen and leaves the list as it is.
        if (history.size > 1) {
            history.removeAt(history.size - 1)
            listener.turnSectionOn(history.last())
        } else {
            listener.closeScreen()
        }
    }

    /**
     * Returns the section shown to its first screen by emptying the section's own back stack.
     */
    fun resetSection() {
        val current = state.history.lastOrNull()?.let { fragmentManager.findFragmentByTag(tag(it)) }
        // Popping with a null name and INCLUSIVE clears every entry of the section's child stack.
        // The pop is asynchronous.
        current?.childFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun showSection(position: Int) {
        val transaction = fragmentManager.beginTransaction()
        var fragment = fragmentManager.findFragmentByTag(tag(position))
        if (fragment == null) {
            // A section's fragment is built only on its first visit; a position outside sections
            // throws here.
            fragment = sections[position]()
            transaction.add(containerId, fragment, tag(position))
        }
        // Hides every other section already added, so the fragments of earlier sections stay alive
        // but out of sight.
        sections.indices
            .filter { it != position }
            .mapNotNull { fragmentManager.findFragmentByTag(tag(it)) }
            .forEach { transaction.hide(it) }
        // commitNow applies the switch at once, so the tag lookup in a following call already
        // finds the new fragment. This transaction is not on the back stack, so Back does not undo
        // switches; the history does.
        transaction.show(fragment).commitNow()
    }

    private fun tag(position: Int) = "BOTTOM_BAR_SECTION_$position"

    /**
     * The visited sections, saved with the screen's state.
     */
    class State(val history: ArrayList<Int> = ArrayList()) : Serializable

    interface OnSelectedSectionChangedListener {

        /**
         * Turns on the given section, keeping the bottom bar's selection in step.
         */
        fun turnSectionOn(sectionNumber: Int)

        /**
         * Called when Back leaves the first visited section.
         */
        fun closeScreen()
    }
}
