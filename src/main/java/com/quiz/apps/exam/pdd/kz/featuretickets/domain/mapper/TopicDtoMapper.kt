/*
 * Converts stored topic records into domain topic models, keeping their order and copying the
 * title and counts.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.domain.mapper

import com.quiz.apps.exam.pdd.kz.database.dto.TopicDto
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.model.TopicModel
import javax.inject.Inject

class TopicDtoMapper @Inject constructor() {
    fun map(topicsDto: List<TopicDto>): List<TopicModel> {
        return topicsDto.map {
            TopicModel(
                title = it.title,
                completedQuestionsCount = it.completedQuestionsCount,
                errorQuestionsCount = 0,
                questionsCount = it.questionsCount
            )
        }
    }
}
