/*
 * Defines the two container operations and implements both as internal FragmentManager extensions
 * on R.id.containerLayout. ContainerActivity and ContainerFragment share them, each passing its
 * own fragment manager.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quiz.apps.exam.pdd.kz.R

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

/**
 * [IContainer.show] on the view R.id.containerLayout of the fragments this manager holds.
 */
internal fun FragmentManager.showInContainer(fragment: Fragment, addToBackStack: Boolean) {
    // No tag is given, so fragments placed here are found by the container id, not by a tag.
    // commit is asynchronous.
    val transaction = beginTransaction()
        .replace(R.id.containerLayout, fragment)
    if (addToBackStack) {
        transaction.addToBackStack(null)
    }
    transaction.commit()
}

/**
 * [IContainer.add] on the view R.id.containerLayout of the fragments this manager holds.
 */
internal fun FragmentManager.addToContainer(fragment: Fragment) {
    // Always put on the back stack, so the fragment below stays added and a pop removes only the
    // new one.
    beginTransaction()
        .add(R.id.containerLayout, fragment)
        .addToBackStack(null)
        .commit()
}
