package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment

/**
 * Class for adding Kotlin lambda with access to fragment class.
 */
class TimerEndedLambda(private val quizFragment: QuizFragment) : () -> Unit {

    /**
     * Reads viewModel on each call, so only its current value is used.
     */
    override fun invoke() = quizFragment.viewModel.onTimerEnded()
}
