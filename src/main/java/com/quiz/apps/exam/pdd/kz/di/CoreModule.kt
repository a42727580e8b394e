/*
 * Provides the app-wide Android objects, the version name and the alarm helper. @ApplicationScope
 * makes each one built once per component.
 */
package com.quiz.apps.exam.pdd.kz.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.quiz.apps.exam.pdd.kz.BuildConfig
import com.quiz.apps.exam.pdd.kz.core.alarm.AlarmHelperImpl
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.di.scope.ApplicationScope
import com.quiz.apps.exam.pdd.kz.diproviders.AlarmHelper
import dagger.Module
import dagger.Provides

/**
 * Application-wide bindings taken from the running [application]; the context is the application
 * itself.
 */
@Module
class CoreModule(private val application: Application) {

    @Provides
    @ApplicationScope
    fun provideContext(): Context = application

    @Provides
    @ApplicationScope
    fun provideApplication(): Application = application

    @Provides
    @ApplicationScope
    fun provideResources(): Resources = application.resources

    /**
     * Taken from BuildConfig, fixed when the app is built.
     */
    @Provides
    @ApplicationScope
    fun provideAppVersionName(): String = BuildConfig.VERSION_NAME

    /**
     * AlarmHelperImpl receives the Settings instance from the graph, so Settings must be provided
     * by this component for the graph to build.
     */
    @Provides
    @ApplicationScope
    fun provideAlarmHelper(settings: Settings): AlarmHelper = AlarmHelperImpl(settings)
}
