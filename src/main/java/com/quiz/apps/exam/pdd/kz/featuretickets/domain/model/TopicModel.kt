/*
 * Holds a topic's title with its completed, error and total question counts.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.domain.model

data class TopicModel(
    val title: String,
    val completedQuestionsCount: Int,
    val errorQuestionsCount: Int,
    val questionsCount: Int
)
