/*
 * Loaded ticket-quiz state: a title plus tab and question lists, both empty by default.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels

import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuestionItem
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.view.TabItem

class DataState(
    title: String,
    tabs: List<TabItem> = listOf(),
    questions: List<QuestionItem> = listOf()
) : TicketQuizState(title, tabs, questions)
