/*
 * Sets one wall-clock AlarmManager alarm whose broadcast goes to ExamAlarmReceiver. The trigger
 * time comes from the stored time of the last exam.
 */
package com.quiz.apps.exam.pdd.kz.core.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.diproviders.AlarmHelper

/**
 * Schedules the reminder that the next exam may be taken: one day after [Settings.lastExamTime],
 * [ExamAlarmReceiver] posts a notification. A new call replaces the alarm set before.
 */
class AlarmHelperImpl(private val settings: Settings) : AlarmHelper {

    override fun startAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The same request code and intent on every call yield the same PendingIntent, which is
        // why set replaces the earlier alarm instead of adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, ExamAlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // RTC_WAKEUP wakes the device at that wall-clock time; a time already in the past fires at
        // once.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            settings.lastExamTime + Settings.MILLIS_SECONDS_IN_DAY,
            pendingIntent
        )
    }
}
