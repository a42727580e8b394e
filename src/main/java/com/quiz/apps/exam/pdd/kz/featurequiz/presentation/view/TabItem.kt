/*
 * Holds one question tab's position, its question-change subject, and its mutable scale and
 * status.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view

import io.reactivex.subjects.PublishSubject

data class TabItem(
    val index: Int,
    val onChangeQuestionPublisher: PublishSubject<Int>,
    var scale: TabScaleType = TabScaleType.NORMAL,
    var status: TabItemStatus = TabItemStatus.NORMAL
)
