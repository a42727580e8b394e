package com.quiz.apps.exam.pdd.kz.core.presentation.base

import androidx.fragment.app.Fragment

/**
 * A screen that hosts fragments in its own container view, reached from a hosted fragment through
 * SimpleFragment.getContainer.
 */
interface IContainer {

    /**
     * Replaces the fragment shown in the container. With addToBackStack, Back brings the replaced
     * fragment back.
     */
    fun show(fragment: Fragment, addToBackStack: Boolean = false)

    /**
     * Puts the fragment over the one shown, which stays below; Back removes it again.
     */
    fun add(fragment: Fragment)
}
