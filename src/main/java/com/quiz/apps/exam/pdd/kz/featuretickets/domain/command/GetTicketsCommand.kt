package com.quiz.apps.exam.pdd.kz.featuretickets.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.mapper.TicketDtoMapper
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.model.TicketModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * The command fetches tickets from the database
 *
 * @property ticketDao a [TicketDao] to work with tickets table
 * @property mapper Dto to model mapper
 */

class GetTicketsCommand @Inject constructor(
    private val ticketDao: TicketDao,
    private val mapper: TicketDtoMapper
) : ReactiveCommand<List<TicketModel>>() {

    /**
     * The whole list is mapped in one step. A DAO error fails the Single, and an empty table
     * yields an empty list.
     */
    override fun run(): Single<List<TicketModel>> {
        return ticketDao.getTickets().map(mapper::map)
    }
}
