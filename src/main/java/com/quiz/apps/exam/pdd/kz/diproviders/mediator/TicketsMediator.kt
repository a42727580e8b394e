/*
 * Exposes three Fragments for hosts to embed: tickets container, games and topics.
 */
package com.quiz.apps.exam.pdd.kz.diproviders.mediator

import androidx.fragment.app.Fragment

interface TicketsMediator {

    val ticketsContainer: Fragment

    val gamesFragment: Fragment

    val topicsFragment: Fragment
}
