package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels

import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuestionItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.TabItem

/**
 * The base class to simplify question and answers display
 *
 * @param title a [String] title
 * @param tabs a [List] of [TabItem]
 * @param questions a [List] of [QuestionItem]
 * @param needShowProgressBar a [Boolean] indicates whether progressBar is shown
 */

abstract class TicketQuizState(
    val title: String = "",
    val tabs: List<TabItem> = emptyList(),
    val questions: List<QuestionItem> = emptyList(),
    val needShowProgressBar: Boolean = false
)
