/*
 * Supplies the tickets feature's fragments to callers that know only the TicketsMediator
 * interface. The class keeps no state and needs nothing injected.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets

import androidx.fragment.app.Fragment
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.TicketsMediator
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.GamesFragment
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.TicketsContainerFragment
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.TopicsFragment
import javax.inject.Inject

/**
 * A [TicketsMediatorImpl] class who contains a necessary fragments getters
 */
class TicketsMediatorImpl @Inject constructor() : TicketsMediator {
    /**
     * A custom getter runs on every read and stores nothing here, so each access returns whatever
     * the fragment's newInstance returns at that moment.
     */
    override val ticketsContainer: Fragment get() {
        return TicketsContainerFragment.newInstance()
    }

    override val topicsFragment: Fragment get() {
        return TopicsFragment.newInstance()
    }

    override val gamesFragment: Fragment get() {
        return GamesFragment.newInstance()
    }
}
