/*
 * Converts database question records into QuestionModel objects in the same order; an empty list
 * yields an empty list.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper

import com.quiz.apps.exam.pdd.kz.database.dto.QuestionDto
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.model.QuestionModel
import javax.inject.Inject

class QuestionDtoMapper @Inject constructor() {

    fun map(questionDtos: List<QuestionDto>): List<QuestionModel> {
        return questionDtos.map {
            with(it) {
                // Arguments are positional, so correctAnswer fills trueAnswer and isFavorite fills
                // isFavoriteQuestion; reordering constructor parameters could silently swap
                // same-typed fields.
                QuestionModel(
                    id,
                    number,
                    ticketId,
                    topicTitle,
                    text,
                    correctAnswer,
                    image,
                    answers,
                    isFavorite
                )
            }
        }
    }
}
