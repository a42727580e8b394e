package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment

import androidx.fragment.app.FragmentActivity

/**
 * Class for adding Kotlin lambda with access to fragment class.
 */
class CloseRouterLambda(private val quizFragment: QuizFragment) :
    Function2<FragmentActivity, FragmentActivity, Unit> {

    /**
     * The first activity is ignored; only closeActivity reaches the router.
     */
    override fun invoke(activity: FragmentActivity, closeActivity: FragmentActivity) {
        quizFragment.router.close(closeActivity)
    }
}
