/*
 * Contract that starts an alarm using a caller-supplied Context, exposed through CoreProvider.
 */
package com.quiz.apps.exam.pdd.kz.diproviders

import android.content.Context

interface AlarmHelper {

    fun startAlarm(context: Context)
}
