package com.quiz.apps.exam.pdd.kz.featurequiz

import android.app.Application
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.database.AppDatabase
import com.quiz.apps.exam.pdd.kz.di.CoreModule
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.ProfileMediator
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.feature.domain.command.InitDatabaseCommand
import com.quiz.apps.exam.pdd.kz.feature.domain.mapper.TicketJsonMapper
import com.quiz.apps.exam.pdd.kz.feature.domain.mapper.TopicJsonMapper
import java.lang.reflect.Proxy

/**
 * The parts of the app's graph the quiz screens take (database filled by the start's step, context,
 * alarm helper, mediators), while FeatureDaggerApp's graph cannot build yet.
 */
class QuizTestApp : Application(), DiApp {

    override lateinit var diProvider: DiProvider

    lateinit var database: AppDatabase

    override fun onCreate() {
        super.onCreate()
        database = AppDatabase.init(this)
        InitDatabaseCommand(database, resources, TicketJsonMapper(), TopicJsonMapper(), Settings(this))
            .execute().blockingAwait()
        val alarmHelper = CoreModule(this).provideAlarmHelper(Settings(this))
        val profileMediator = proxy(ProfileMediator::class.java) { null }
        diProvider = proxy(DiProvider::class.java) { name ->
            when (name) {
                "provideAppDatabase" -> database
                "provideContext", "provideApplication" -> this
                "provideAlarmHelper" -> alarmHelper
                "provideQuizMediator" -> QuizMediatorImpl()
                "provideProfileMediator" -> profileMediator
                else -> throw UnsupportedOperationException(name)
            }
        }
    }

    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })
}
