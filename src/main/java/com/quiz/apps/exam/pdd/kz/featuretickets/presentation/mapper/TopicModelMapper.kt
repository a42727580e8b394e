/*
 * Converts domain topic models into topic list rows, copying the title and question counts
 * unchanged.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.mapper

import com.quiz.apps.exam.pdd.kz.featuretickets.domain.model.TopicModel
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.model.TopicItemViewObject
import javax.inject.Inject

class TopicModelMapper @Inject constructor() {

    fun map(topicModels: List<TopicModel>): List<TopicItemViewObject> {
        // A row's index is the topic's position in the input list, starting at 0, not an id from
        // the model, so reordering the input changes each row's index.
        return topicModels.mapIndexed { index: Int, topicModel: TopicModel ->
            TopicItemViewObject(
                index,
                topicModel.title,
                topicModel.completedQuestionsCount,
                topicModel.errorQuestionsCount,
                topicModel.questionsCount
            )
        }
    }
}
