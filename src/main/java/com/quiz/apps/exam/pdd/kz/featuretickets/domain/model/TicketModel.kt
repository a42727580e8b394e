/*
 * Holds a ticket's id and how many of its questions are completed.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.domain.model

data class TicketModel(
    val id: Long,
    val completedQuestionsCount: Int
)
