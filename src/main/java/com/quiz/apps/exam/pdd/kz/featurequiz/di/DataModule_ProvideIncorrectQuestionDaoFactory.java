/*
 * Supplies an IncorrectQuestionDao. Every get() reads the database from its provider, then calls
 * the DataModule method with it. The factory holds no result, so caching depends on the
 * DoubleCheck wrapper applied in DaggerQuizComponent.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.di;

import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideIncorrectQuestionDaoFactory implements Factory<IncorrectQuestionDao> {
  public final DataModule module;

  public final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideIncorrectQuestionDaoFactory(
      DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public IncorrectQuestionDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static DataModule_ProvideIncorrectQuestionDaoFactory create(
      DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideIncorrectQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static IncorrectQuestionDao provideInstance(
      DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    // Reading the provider here delays database lookup until a DAO is actually requested.
    return proxyProvideIncorrectQuestionDao(module, appDatabaseProvider.get());
  }

  public static IncorrectQuestionDao proxyProvideIncorrectQuestionDao(
      DataModule instance, AppDatabase appDatabase) {
    // Rejects a null DAO with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideIncorrectQuestionDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
