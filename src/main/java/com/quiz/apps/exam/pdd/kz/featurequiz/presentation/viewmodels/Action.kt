/*
 * Bundles the one-shot commands sent to the quiz screen. A field set to null means that command is
 * not being sent. DataAction fields also carry a payload: a Boolean, an Int or a QuizResultItem.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels

import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.SimpleAction
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizResultItem

data class Action(
    val confirmCloseScreen: SimpleAction? = null,
    val closeScreen: DataAction<Boolean>? = null,
    val showEmptyDialog: SimpleAction? = null,
    val startTimer: DataAction<Int>? = null,
    val turnQuestion: DataAction<Int>? = null,
    val updateTabs: SimpleAction? = null,
    val showResult: DataAction<QuizResultItem>? = null,
    val showAd: SimpleAction? = null
)
