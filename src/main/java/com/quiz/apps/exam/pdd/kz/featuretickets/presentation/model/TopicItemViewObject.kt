package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.model

data class TopicItemViewObject(
    val index: Int,
    val title: String,
    val completedQuestionsCount: Int,
    val errorQuestionsCount: Int,
    val questionsCount: Int
) {
    /**
     * Integer percent, rounded down: 3 errors of 40 gives 7. A topic with no questions gives 0.
     */
    val errorsPercent: Int
        get() = if (questionsCount == 0) 0 else errorQuestionsCount * 100 / questionsCount
}
