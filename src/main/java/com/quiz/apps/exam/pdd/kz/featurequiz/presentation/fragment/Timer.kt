/*
 * Counts down whole seconds, passing the remaining time, formatted by parseToMmSs, to onTickAction
 * every second and calling onFinishAction when time runs out.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment

import android.os.CountDownTimer

import com.quiz.apps.exam.pdd.kz.core.utils.parseToMmSs

/**
 * The count is converted to Long before multiplying, so 90 seconds becomes 90000 ms.
 */
class Timer(secondsCount: Int) : CountDownTimer(secondsCount.toLong() * 1000, 1000) {

    /**
     * Assign both actions before start(), or the first callback throws.
     */
    lateinit var onFinishAction: () -> Unit
    lateinit var onTickAction: (String) -> Unit

    override fun onTick(millisUntilFinished: Long) {
        val string = millisUntilFinished.parseToMmSs()
        onTickAction(string)
    }

    override fun onFinish() {
        onFinishAction()
    }
}
