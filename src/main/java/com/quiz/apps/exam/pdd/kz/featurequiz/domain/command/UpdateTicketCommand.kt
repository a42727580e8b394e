/*
 * Writes a ticket's correct-answer count through TicketDao once the returned Completable is
 * subscribed.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao
import io.reactivex.Completable
import javax.inject.Inject

class UpdateTicketCommand @Inject constructor(
    private val ticketDao: TicketDao
) : CompletableCommand() {

    override fun run(): Completable {
        return ticketDao.updateTicket(ticketId, correctAnswersCount)
    }

    /**
     * Callers set both fields before run(); if left untouched, both pass 0.
     */
    var ticketId: Long = 0
    var correctAnswersCount: Int = 0
}
