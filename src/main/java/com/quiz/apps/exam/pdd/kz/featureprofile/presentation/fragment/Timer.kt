/*
 * Counts down secondsCount seconds, ticking once per second; both callbacks must be assigned
 * before start(), or the first call throws.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment

import android.os.CountDownTimer

class Timer(
  secondsCount: Long
) : CountDownTimer(secondsCount * 1000, 1000) {

  lateinit var onFinishAction: () -> Unit
  lateinit var onTickAction: (Long) -> Unit

  override fun onFinish() {
    onFinishAction()
  }

  override fun onTick(millisUntilFinished: Long) {
    // Integer division floors, so 2999 ms left reports 2.
    onTickAction(millisUntilFinished / 1000)
  }
}
