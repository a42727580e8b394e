/*
 * Loads tickets when asked and publishes them as state. updateData first turns progress on, then
 * runs the command and maps its result through TicketModelMapper on the main thread. It then
 * publishes either the list or, on error, empty state with progress off. A tap on a ticket sends
 * an Action that carries the ticket's id.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels

import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.command.GetTicketsCommand
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.mapper.TicketModelMapper
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.model.TicketItemViewObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class TicketsViewModel @Inject constructor(
    private val command: GetTicketsCommand,
    private val mapper: TicketModelMapper
) : RxViewModel<TicketsViewModel.State, TicketsViewModel.Action>() {


    /**
     * The id is wrapped in a DataAction<Long> so the observer receives it with the open-screen
     * request.
     */
    fun onTicketClicked(ticket: TicketItemViewObject) {
        action.value =
            Action(openTicketScreen = DataAction(ticket.id))
    }

    fun updateData() {
        // Progress shows before the request starts. Both the success and error branches replace
        // this state.
        state.value = State(needShowProgressBar = true)
        // Each call adds a new subscription to disposables alongside any earlier ones.
        disposables += command.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // This map comes after observeOn, so the mapping runs on the main thread.
                mapper.map(it)
            }
            .subscribe({ list ->
                state.value = State(tickets = list, needShowProgressBar = false)
            }, {
                // An error falls back to the default empty tickets list, so a failed reload also
                // clears any tickets shown before.
                state.value = State(needShowProgressBar = false)
            })
    }


    /**
     * By default the state holds no tickets and no progress bar, which is also the result after an
     * error.
     */
    data class State(
        val tickets: List<TicketItemViewObject> = emptyList(),
        val needShowProgressBar: Boolean = false
    )

    data class Action(
        val openTicketScreen: DataAction<Long>? = null
    )

}
