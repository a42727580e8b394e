package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.router

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.kz.core.presentation.router.Router
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizModeType
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizResultItem

/**
 * Navigation for quiz screens; each call takes the fragment whose container or activity hosts the
 * next screen.
 */
interface QuizRouter : Router {

    /**
     * ticketId and topicTitle may be null for modes that need neither.
     */
    fun openQuizScreen(fragment: SimpleFragment, quizType: QuizModeType, ticketId: Long?, topicTitle: String?)

    fun openResultScreen(fragment: SimpleFragment, result: QuizResultItem)

    fun openExamTimerScreen(fragment: SimpleFragment)

    fun openResultAnswersScreen(fragment: SimpleFragment, result: QuizResultItem)

    /**
     * Closes the quiz: the fragment's activity is finished through [close]. isEmptyQuiz is true when
     * the quiz closes because it has no questions; both cases close the same way.
     */
    fun closeQuizScreen(fragment: SimpleFragment, isEmptyQuiz: Boolean)
}
