/*
 * A plain value holder for the six counts that GetProfileCommand collects, with data-class
 * equality and copy.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.domain.model

data class ProfileModel(
    val questionsCount: Int,
    val favoriteQuestionsCount: Int,
    val correctAnswerCount: Int,
    val incorrectAnswerCount: Int,
    val completedTicketsCount: Int,
    val ticketsCount: Int
)
