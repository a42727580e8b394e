/*
 * Obtains a QuestionDao from an AppDatabase through DataModule.provideQuestionDao. get runs
 * provideInstance, which resolves the database and passes it to the proxy method. This class
 * caches nothing; DaggerTicketsComponent wraps it in DoubleCheck and shares one DAO between the
 * topics and favourite-count commands.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.di;

import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQuestionDaoFactory implements Factory<QuestionDao> {
  public final DataModule dataModule;

  public final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideQuestionDaoFactory(DataModule dataModule,
      Provider<AppDatabase> databaseProvider) {
    this.dataModule = dataModule;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public QuestionDao get() {
    return provideInstance(dataModule, databaseProvider);
  }

  public static DataModule_ProvideQuestionDaoFactory create(DataModule dataModule,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideQuestionDaoFactory(dataModule, databaseProvider);
  }

  public static QuestionDao proxyProvideQuestionDao(DataModule instance, AppDatabase database) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // DAO.
    return Preconditions.checkNotNull(instance.provideQuestionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuestionDao provideInstance(DataModule dataModule,
      Provider<AppDatabase> databaseProvider) {
    return proxyProvideQuestionDao(dataModule, databaseProvider.get());
  }
}
