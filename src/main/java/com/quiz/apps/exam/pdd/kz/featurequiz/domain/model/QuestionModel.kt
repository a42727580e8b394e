/*
 * Holds one quiz question as built by QuestionDtoMapper; only isFavoriteQuestion is mutable, so
 * favorite state can change in place.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.model

data class QuestionModel(
    val id: String,
    val number: Long,
    val ticketId: Long,
    val topicTitle: String,
    val text: String,
    val trueAnswer: Int,
    val image: String?,
    val answers: List<String>,
    var isFavoriteQuestion: Boolean = false
)
