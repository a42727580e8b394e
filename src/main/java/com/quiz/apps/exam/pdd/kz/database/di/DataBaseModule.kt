/*
 * Dagger module providing AppDatabase once per ApplicationScope. It passes init the application
 * context rather than the injected one, so the database never receives a shorter-lived context.
 */
package com.quiz.apps.exam.pdd.kz.database.di

import android.content.Context
import com.quiz.apps.exam.pdd.kz.database.AppDatabase
import com.quiz.apps.exam.pdd.kz.di.scope.ApplicationScope
import dagger.Module
import dagger.Provides

@Module
class DataBaseModule {

    @Provides
    @ApplicationScope
    fun provideAppDatabase(context: Context): AppDatabase =
        AppDatabase.init(context.applicationContext)
}
