/*
 * Hands the DAO objects from the injected AppDatabase to the tickets feature's Dagger graph. Each
 * provider just calls the matching accessor on the database. Nothing in this feature's modules
 * provides AppDatabase, so it has to reach the graph through the component's DiProvider
 * dependency.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.di

import com.quiz.apps.exam.pdd.kz.database.AppDatabase
import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao
import com.quiz.apps.exam.pdd.kz.database.dao.TopicDao
import com.quiz.apps.exam.pdd.kz.di.scope.FeatureScope
import dagger.Module
import dagger.Provides

/**
 * A [DataModule] Dagger module class provides the DAO objects
 */
@Module
class DataModule {

    /**
     * FeatureScope makes Dagger keep one instance per component. Every class injected from the
     * same TicketsComponent therefore shares one DAO, and the same holds for each provider below.
     */
    @FeatureScope
    @Provides
    fun provideTicketDao(appDatabase: AppDatabase): TicketDao {
        return appDatabase.ticketDao()
    }

    @FeatureScope
    @Provides
    fun provideTopicDao(appDatabase: AppDatabase): TopicDao {
        return appDatabase.topicDao()
    }

    @FeatureScope
    @Provides
    fun provideQuestionDao(appDatabase: AppDatabase): QuestionDao {
        return appDatabase.questionDao()
    }

    @FeatureScope
    @Provides
    fun provideIncorrectQuestionDao(appDatabase: AppDatabase): IncorrectQuestionDao {
        return appDatabase.incorrectQuestionDao()
    }


    @FeatureScope
    @Provides
    fun provideCorrectQuestionDao(appDatabase: AppDatabase): CorrectQuestionDao {
        return appDatabase.correctQuestionDao()
    }

}
