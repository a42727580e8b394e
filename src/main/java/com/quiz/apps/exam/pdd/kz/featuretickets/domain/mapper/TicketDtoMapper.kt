/*
 * Converts stored ticket records into domain ticket models, copying each id and completed count.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.domain.mapper

import com.quiz.apps.exam.pdd.kz.database.dto.TicketDto
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.model.TicketModel
import javax.inject.Inject

class TicketDtoMapper @Inject constructor() {

    /**
     * Keeps the input order and size, so an empty list maps to an empty list.
     */
    fun map(topicsDto: List<TicketDto>): List<TicketModel> {
        return topicsDto.map {
            TicketModel(
                id = it.id,
                completedQuestionsCount = it.completedQuestionsCount
            )
        }
    }
}
