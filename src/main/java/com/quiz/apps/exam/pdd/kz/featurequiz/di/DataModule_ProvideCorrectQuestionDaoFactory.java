/*
 * Supplies a CorrectQuestionDao. get() pulls the AppDatabase from the injected provider on each
 * call and asks DataModule for the DAO. Reuse of one DAO comes from the DoubleCheck wrapper in
 * DaggerQuizComponent, not from this class.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.di;

import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCorrectQuestionDaoFactory implements Factory<CorrectQuestionDao> {
  public final DataModule module;

  public final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideCorrectQuestionDaoFactory(
      DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CorrectQuestionDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static DataModule_ProvideCorrectQuestionDaoFactory create(
      DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideCorrectQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static CorrectQuestionDao provideInstance(
      DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    // The database is fetched at call time, not when the factory is created.
    return proxyProvideCorrectQuestionDao(module, appDatabaseProvider.get());
  }

  public static CorrectQuestionDao proxyProvideCorrectQuestionDao(
      DataModule instance, AppDatabase appDatabase) {
    // A null DAO from DataModule throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideCorrectQuestionDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
