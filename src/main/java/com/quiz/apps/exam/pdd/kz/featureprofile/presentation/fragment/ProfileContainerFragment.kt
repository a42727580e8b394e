/*
 * Hosts the profile flow. Each read of initFragment builds a new ProfileFragment, and
 * INIT_FRAGMENT_TAG_KEY gives this container its own key string.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.ContainerFragment

class ProfileContainerFragment : ContainerFragment() {

    companion object {
        fun newInstance() = ProfileContainerFragment()
    }

    override val initFragment: ProfileFragment
        get() = ProfileFragment.newInstance()

    override val INIT_FRAGMENT_TAG_KEY = "PROFILE_INIT_FRAGMENT_TAG_KEY"

}
