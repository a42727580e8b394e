/*
 * Creates the Dagger component from a CoreModule holding this application, injects the app's own
 * fields, then publishes the component as diProvider.
 */
package com.quiz.apps.exam.pdd.kz

import android.app.Application
import com.quiz.apps.exam.pdd.kz.di.CoreModule
import com.quiz.apps.exam.pdd.kz.di.DaggerAppComponent
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider

/**
 * The application: builds the app graph once in onCreate and hands it to screens as [diProvider].
 */
open class FeatureDaggerApp : Application(), DiApp {

    /**
     * lateinit: reading it before onCreate has run throws UninitializedPropertyAccessException.
     */
    override lateinit var diProvider: DiProvider

    override fun onCreate() {
        super.onCreate()
        val appComponent = DaggerAppComponent.builder()
            .coreModule(CoreModule(this))
            .build()
        appComponent.inject(this)
        diProvider = appComponent
    }
}
