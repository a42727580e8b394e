/*
 * Produces the TopicDao the same way: each get() reads the AppDatabase from its provider and hands
 * it to DataModule.provideTopicDao. No value is cached here; DaggerQuizComponent's DoubleCheck
 * wrapper makes it one instance per component.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.di;

import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.TopicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTopicDaoFactory implements Factory<TopicDao> {
  public final DataModule module;

  public final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideTopicDaoFactory(
      DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TopicDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static DataModule_ProvideTopicDaoFactory create(
      DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideTopicDaoFactory(module, appDatabaseProvider);
  }

  public static TopicDao provideInstance(
      DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    // The database comes from the provider at request time.
    return proxyProvideTopicDao(module, appDatabaseProvider.get());
  }

  public static TopicDao proxyProvideTopicDao(DataModule instance, AppDatabase appDatabase) {
    // The module must not return null, or a NullPointerException is thrown.
    return Preconditions.checkNotNull(
        instance.provideTopicDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
