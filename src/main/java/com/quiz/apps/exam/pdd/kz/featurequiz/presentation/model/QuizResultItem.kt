/*
 * Carries a finished quiz's outcome to the result screens. Being Serializable, it also needs each
 * QuestionItem in questions to be serializable, or writing fails.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model

import java.io.Serializable

/**
 * ticketId and topicTitle are mutable and may be null; spentTime is kept as text.
 */
data class QuizResultItem(val quizType: QuizModeType,
                          var ticketId: Long?,
                          var topicTitle: String?,
                          val resultType: QuizResultType,
                          val spentTime: String,
                          val correctAnswersCount: Int,
                          val questionsCount: Int,
                          val questions: List<QuestionItem>): Serializable
