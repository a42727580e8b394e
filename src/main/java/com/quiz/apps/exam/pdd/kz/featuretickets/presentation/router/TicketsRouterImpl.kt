/*
 * Carries out ticket-feature navigation. Smart training is shown inside the calling fragment's own
 * container, while every other screen is opened through a mediator given the fragment's activity:
 * the full version screen through the profile mediator, all the rest through the quiz mediator. If
 * the fragment has no activity, as when it is not attached, those calls do nothing.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.router

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.ProfileMediator
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.QuizMediator
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.SmartTrainFragment
import javax.inject.Inject

class TicketsRouterImpl @Inject constructor(
    private val quizMediator: QuizMediator,
    private val profileMediator: ProfileMediator
) : TicketsRouter {
    override fun openSmartTrainsScreen(fragment: SimpleFragment) {
        // Unlike the other actions, this one needs no activity and no mediator; it shows a new
        // SmartTrainFragment through the fragment's container.
        fragment.getContainer {
            show(SmartTrainFragment.newInstance(), true)
        }
    }

    override fun openDifficultScreen(fragment: SimpleFragment) {
        fragment.activity?.let {
            quizMediator.openDifficultScreen(it)
        }
    }

    override fun openFullVersionScreen(fragment: SimpleFragment) {
        fragment.activity?.let {
            profileMediator.openFullVersionScreen(it)
        }
    }

    override fun openMarathonScreen(fragment: SimpleFragment) {
        fragment.activity?.let {
            quizMediator.openMarathonScreen(it)
        }
    }

    override fun openNonStopScreen(fragment: SimpleFragment) {
        fragment.activity?.let {
            quizMediator.openNonStopScreen(it)
        }
    }

    override fun openTopicsScreen(fragment: SimpleFragment, topicTitle: String) {
        fragment.activity?.let {
            quizMediator.openTopicsScreen(it, topicTitle)
        }
    }

    override fun openTicketScreen(fragment: SimpleFragment, ticketId: Long) {
        fragment.activity?.let {
            quizMediator.openTicketScreen(it, ticketId)
        }
    }
}
