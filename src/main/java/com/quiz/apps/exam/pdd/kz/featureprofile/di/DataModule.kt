/*
 * Dagger module that exposes the four DAOs this feature needs, each taken from an AppDatabase.
 * This module does not provide AppDatabase itself, so it has to come from elsewhere in the
 * component's graph. With FeatureScope, each DAO is created once per component instance and reused
 * for every injection within it.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.di

import com.quiz.apps.exam.pdd.kz.database.AppDatabase
import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao
import com.quiz.apps.exam.pdd.kz.di.scope.FeatureScope
import dagger.Module
import dagger.Provides

@Module
class DataModule {
    @FeatureScope
    @Provides
    fun provideCorrectQuestionDao(appDatabase: AppDatabase): CorrectQuestionDao {
        return appDatabase.correctQuestionDao()
    }

    @FeatureScope
    @Provides
    fun provideIncorrectQuestionDao(appDatabase: AppDatabase): IncorrectQuestionDao {
        return appDatabase.incorrectQuestionDao()
    }

    @FeatureScope
    @Provides
    fun provideQuestionDao(appDatabase: AppDatabase): QuestionDao {
        return appDatabase.questionDao()
    }

    @FeatureScope
    @Provides
    fun provideTicketDao(appDatabase: AppDatabase): TicketDao {
        return appDatabase.ticketDao()
    }
}
