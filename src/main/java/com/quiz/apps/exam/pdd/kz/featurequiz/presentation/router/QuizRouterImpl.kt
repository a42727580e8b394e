/*
 * Turns quiz navigation requests into actions on a fragment's container or activity. The quiz
 * screen goes through the container's show, while both result screens go through add. Going to the
 * exam timer and closing the quiz both close the activity instead of touching the container, and
 * the timer route then asks ProfileMediator to open its screen.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.router

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.ProfileMediator
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizFragment
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizResultAnswersFragment
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizResultFragment
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizModeType
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.model.QuizResultItem
import javax.inject.Inject

/**
 * profileMediator is used only by the exam timer route.
 */
class QuizRouterImpl @Inject constructor(
    val profileMediator: ProfileMediator
) : QuizRouter {

    override fun openQuizScreen(fragment: SimpleFragment, quizType: QuizModeType, ticketId: Long?, topicTitle: String?) {
        fragment.getContainer {
            show(QuizFragment.newInstance(quizType, ticketId, topicTitle))
        }
    }

    override fun openResultScreen(fragment: SimpleFragment, result: QuizResultItem) {
        fragment.getContainer {
            add(QuizResultFragment.newInstance(result))
        }
    }

    override fun openExamTimerScreen(fragment: SimpleFragment) {
        // Does nothing while activity is null; otherwise that same activity is closed first and
        // then passed to the mediator.
        fragment.activity?.let {
            close(it)
            profileMediator.openExamTimerScreen(it)
        }
    }

    override fun openResultAnswersScreen(fragment: SimpleFragment, result: QuizResultItem) {
        fragment.getContainer {
            add(QuizResultAnswersFragment.newInstance(result))
        }
    }

    override fun closeQuizScreen(fragment: SimpleFragment, isEmptyQuiz: Boolean) {
        fragment.getActivity { close(it) }
    }
}
