/*
 * Gives the base ContainerFragment this feature's tag key and its starting screen.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.ContainerFragment

class PddContainerFragment : ContainerFragment() {
    override val INIT_FRAGMENT_TAG_KEY: String = "PDD_INIT_FRAGMENT_TAG_KEY"

    /**
     * This is a getter, not a stored value, so each read returns a new SectionsFragment.
     */
    override val initFragment: SectionsFragment get() {
        return SectionsFragment.newInstance()
    }

    companion object {
        fun newInstance(): PddContainerFragment {
            return PddContainerFragment()
        }
    }
}
