package com.quiz.apps.exam.pdd.kz.feature.domain.mapper

import com.quiz.apps.exam.pdd.kz.database.dto.TopicDto
import com.quiz.apps.exam.pdd.kz.database.jsonmodel.TopicsJson
import javax.inject.Inject

class TopicJsonMapper @Inject constructor() {
    fun map(topics: TopicsJson): List<TopicDto> {
        return topics.list.map {
            val ticketsNumbers = it.tickets
            // questionsCount is the size of the topic's tickets list, duplicates included. An
            // empty list gives 0.
            return@map TopicDto(
                title = it.title,
                questionsCount = ticketsNumbers.size,
                0
            )
        }
    }
}
