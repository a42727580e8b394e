/*
 * Builds and posts one notification each time the alarm fires. On Android 8 and later it first
 * makes sure the channel exists, because notifications there need one.
 */
package com.quiz.apps.exam.pdd.kz.core.alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.quiz.apps.exam.pdd.kz.R

/**
 * The channel id is fixed, so settings the user changes on the channel keep applying to later
 * reminders.
 */
private const val CHANNEL_ID = "exam_reminder"
/**
 * A fixed id means a new reminder replaces one that is still shown rather than stacking beside it.
 */
private const val NOTIFICATION_ID = 1

/**
 * Receives the alarm set by [AlarmHelperImpl] and tells the user that the exam may be taken again;
 * a tap on the notification opens the app.
 */
class ExamAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists makes no new channel, so repeating this on
            // every alarm still leaves one channel.
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.exam_reminder_channel),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // Opens the app's launcher activity. Request code 0 with FLAG_UPDATE_CURRENT reuses one
        // PendingIntent across alarms.
        val openApp = PendingIntent.getActivity(
            context,
            0,
            context.packageManager.getLaunchIntentForPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // setAutoCancel removes the notification once the user taps it.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.exam_reminder_text))
            .setContentIntent(openApp)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
