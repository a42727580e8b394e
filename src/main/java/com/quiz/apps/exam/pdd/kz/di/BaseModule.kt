/*
 * Unscoped providers for the application, its context and its resources. Each call still returns
 * the same objects, because they all come from the one field.
 */
package com.quiz.apps.exam.pdd.kz.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides

/**
 * The base application bindings alone (context, application, resources), all taken from
 * [application].
 */
@Module
class BaseModule(private val application: Application) {

    @Provides
    fun provideApplication(): Application = application

    @Provides
    fun provideContext(): Context = application

    @Provides
    fun provideResources(): Resources = application.resources
}
