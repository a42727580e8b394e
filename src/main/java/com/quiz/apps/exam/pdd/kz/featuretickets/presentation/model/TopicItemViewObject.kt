package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.model

data class TopicItemViewObject(
    val index: Int,
    val title: String,
    val completedQuestionsCount: Int,
    val errorQuestionsCount: Int,
    val questionsCount: Int
) {
    /**
     * Integer percent, rounded down: 3 errors of 40 gives 7. Zero questionsCount throws.
     */
    val errorsPercent: Int
        get() = errorQuestionsCount * 100 / questionsCount
}
