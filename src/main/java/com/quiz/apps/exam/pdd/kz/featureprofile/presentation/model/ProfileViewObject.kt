/*
 * Holds the profile screen's data as ProfileInfoMapper builds it: integer counts next to display
 * strings formatted from those counts.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.model

data class ProfileViewObject(
    val questionsProgressValue: String,
    val questionCount: Int,
    val favoriteQuestionsCount: Int,
    val correctAnswerCount: Int,
    val incorrectAnswerCount: String,
    val allTicketsValue: Int,
    val completedTicketsValue: Int,
    val completedTickets: String,
    val readinessPercentValue: Int,
    val readinessPercent: String,
)
