/*
 * Converts domain ticket models into ticket list rows in input order; an empty input gives an
 * empty list.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.mapper

import com.quiz.apps.exam.pdd.kz.database.dto.TICKET_QUESTIONS_COUNT
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.model.TicketModel
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.model.TicketItemViewObject
import javax.inject.Inject

class TicketModelMapper @Inject constructor() {

    fun map(ticketModels: List<TicketModel>): List<TicketItemViewObject> {
        // The ticket id is used both as the row id and, narrowed by toInt, as the shown number,
        // and every row gets the same fixed question total.
        return ticketModels.map { ticketModel ->
            TicketItemViewObject(
                ticketModel.id,
                ticketModel.id.toInt(),
                ticketModel.completedQuestionsCount,
                TICKET_QUESTIONS_COUNT
            )
        }
    }
}
