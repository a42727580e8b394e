/*
 * Holds one ticket row: its id, shown number, and answered and total question counts.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.model

data class TicketItemViewObject(
    val id: Long,
    val number: Int,
    val completedQuestionsCount: Int,
    val questionsCount: Int
)
