/*
 * Declares the navigation actions of the tickets feature; each takes the fragment that starts the
 * move, and the topic and ticket actions also take the title or id that selects what to open.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.router

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.kz.core.presentation.router.Router

interface TicketsRouter : Router {
    fun openSmartTrainsScreen(fragment: SimpleFragment)
    fun openFullVersionScreen(fragment: SimpleFragment)
    fun openMarathonScreen(fragment: SimpleFragment)
    fun openTopicsScreen(fragment: SimpleFragment, topicTitle: String)
    fun openTicketScreen(fragment: SimpleFragment, ticketId: Long)
    fun openDifficultScreen(fragment: SimpleFragment)
    fun openNonStopScreen(fragment: SimpleFragment)
}
