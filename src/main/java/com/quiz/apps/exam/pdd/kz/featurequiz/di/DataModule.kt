/*
 * Dagger module that hands the quiz feature graph each DAO from the AppDatabase supplied to the
 * component. Every provider is @FeatureScope, so within one QuizComponent instance each DAO is
 * obtained from the database once and that same object is injected into every command that asks
 * for it.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.di

import com.quiz.apps.exam.pdd.kz.database.AppDatabase
import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao
import com.quiz.apps.exam.pdd.kz.database.dao.TopicDao
import com.quiz.apps.exam.pdd.kz.di.scope.FeatureScope
import dagger.Module
import dagger.Provides

@Module
internal class DataModule {

    @Provides
    @FeatureScope
    fun provideCorrectQuestionDao(appDatabase: AppDatabase): CorrectQuestionDao =
        appDatabase.correctQuestionDao()

    @Provides
    @FeatureScope
    fun provideIncorrectQuestionDao(appDatabase: AppDatabase): IncorrectQuestionDao =
        appDatabase.incorrectQuestionDao()

    @Provides
    @FeatureScope
    fun provideQuestionDao(appDatabase: AppDatabase): QuestionDao = appDatabase.questionDao()

    @Provides
    @FeatureScope
    fun provideTicketDao(appDatabase: AppDatabase): TicketDao = appDatabase.ticketDao()

    /**
     * Like the providers above, this takes AppDatabase as a parameter, so the database must be
     * reachable from the component's DiProvider dependency.
     */
    @Provides
    @FeatureScope
    fun provideTopicDao(appDatabase: AppDatabase): TopicDao = appDatabase.topicDao()
}
