/*
 * Fragment base with its own nested container. IContainer calls go to its childFragmentManager, so
 * its screens and back stack belong to this fragment and survive while it is hidden. onBackPressed
 * returns false only when neither the shown child nor the child stack can take the press.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.core.presentation.base.IContainer
import com.quiz.apps.exam.pdd.kz.core.presentation.base.addToContainer
import com.quiz.apps.exam.pdd.kz.core.presentation.base.showInContainer
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider

/**
 * A fragment that hosts child fragments with its own back stack, starting from initFragment
 * (shown under INIT_FRAGMENT_TAG_KEY). Back goes to the child shown first, then pops this
 * container's stack; only at its first screen does Back leave the container.
 */
abstract class ContainerFragment : SimpleFragment(), IContainer {

    abstract val INIT_FRAGMENT_TAG_KEY: String

    abstract val initFragment: Fragment

    override val layoutId: Int = R.layout.frg_container

    /**
     * Empty: this base has no injected members.
     */
    override fun inject(diProvider: DiProvider) {
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Children restored with this fragment are already in the container.
        if (childFragmentManager.findFragmentById(R.id.containerLayout) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.containerLayout, initFragment, INIT_FRAGMENT_TAG_KEY)
                .commit()
        }
    }

    /**
     * Example: start with A, then show(B, true), then add(C). Back pops C, the next Back returns
     * to A, and a third Back returns false so the host handles it.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.containerLayout)
        if ((fragment as? SimpleFragment)?.onBackPressed() == true) {
            return true
        }
        if (childFragmentManager.backStackEntryCount > 0) {
            // popBackStack is asynchronous, so true is returned before the pop takes effect.
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    override fun show(fragment: Fragment, addToBackStack: Boolean) =
        childFragmentManager.showInContainer(fragment, addToBackStack)

    override fun add(fragment: Fragment) = childFragmentManager.addToContainer(fragment)
}
