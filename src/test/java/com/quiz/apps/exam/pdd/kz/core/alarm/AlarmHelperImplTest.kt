package com.quiz.apps.exam.pdd.kz.core.alarm

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.core.utils.Settings_Factory
import com.quiz.apps.exam.pdd.kz.di.CoreModule
import com.quiz.apps.exam.pdd.kz.di.CoreModule_ProvideAlarmHelperFactory
import com.quiz.apps.exam.pdd.kz.di.CoreModule_ProvideContextFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The plain Application until FeatureDaggerApp's graph builds (it needs every feature's mediator).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmHelperImplTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun examResultSchedulesReminderOneDayAfterLastExam() {
        val coreModule = CoreModule(app)
        val alarmHelper = CoreModule_ProvideAlarmHelperFactory.create(
            coreModule, Settings_Factory.create(CoreModule_ProvideContextFactory.create(coreModule))
        ).get()
        val lastExamTime = 1_700_000_000_000L
        Settings(app).lastExamTime = lastExamTime

        alarmHelper.startAlarm(app)

        val alarmManager = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarmManager.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(lastExamTime + Settings.MILLIS_SECONDS_IN_DAY, alarm.triggerAtMs)

        alarmManager.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        assertEquals(app.getString(R.string.exam_reminder_text), shadowOf(notifications[0]).contentText)
    }
}
