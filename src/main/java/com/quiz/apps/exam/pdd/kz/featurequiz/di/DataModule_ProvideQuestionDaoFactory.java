/*
 * Produces the QuestionDao that most quiz commands share. get() reads the AppDatabase from its
 * provider, then calls DataModule.provideQuestionDao. Nothing is stored here; DaggerQuizComponent
 * wraps this factory in DoubleCheck so the DAO is built once per component.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.di;

import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQuestionDaoFactory implements Factory<QuestionDao> {
  public final DataModule module;

  public final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideQuestionDaoFactory(
      DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public QuestionDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static DataModule_ProvideQuestionDaoFactory create(
      DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static QuestionDao provideInstance(
      DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    // Each call pulls a database from the provider before asking the module.
    return proxyProvideQuestionDao(module, appDatabaseProvider.get());
  }

  public static QuestionDao proxyProvideQuestionDao(DataModule instance, AppDatabase appDatabase) {
    // A null DAO from the module ends in a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideQuestionDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
