package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment

import androidx.fragment.app.FragmentActivity

/**
 * Class for adding Kotlin lambda with access to fragment class.
 */
class ResultCloseRouterLambda(private val resultFragment: QuizResultFragment) :
    Function2<FragmentActivity, FragmentActivity, Unit> {

    /**
     * The first activity is unused; only closeActivity is passed to the result fragment's router.
     */
    override fun invoke(activity: FragmentActivity, closeActivity: FragmentActivity) {
        resultFragment.router.close(closeActivity)
    }
}
