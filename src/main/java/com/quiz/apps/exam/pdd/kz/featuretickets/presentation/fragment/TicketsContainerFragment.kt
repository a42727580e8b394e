/*
 * Plugs the tickets screen into ContainerFragment: each read of initFragment builds a new
 * TicketsFragment, and the tag key is a fixed string.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.ContainerFragment

class TicketsContainerFragment : ContainerFragment() {

    companion object {
        fun newInstance() = TicketsContainerFragment()
    }

    override val initFragment get() = TicketsFragment.newInstance()
    override val INIT_FRAGMENT_TAG_KEY get() = "TICKETS_INIT_FRAGMENT_TAG_KEY"
}
