/*
 * Obtains a TopicDao from an AppDatabase through DataModule.provideTopicDao. get calls
 * provideInstance, which resolves the database and passes it to the proxy method. This class
 * caches nothing; DaggerTicketsComponent wraps it in DoubleCheck, so the topics command sees a
 * single DAO per component.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.di;

import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.TopicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTopicDaoFactory implements Factory<TopicDao> {
  public final DataModule dataModule;

  public final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideTopicDaoFactory(DataModule dataModule,
      Provider<AppDatabase> databaseProvider) {
    this.dataModule = dataModule;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TopicDao get() {
    return provideInstance(dataModule, databaseProvider);
  }

  public static DataModule_ProvideTopicDaoFactory create(DataModule dataModule,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideTopicDaoFactory(dataModule, databaseProvider);
  }

  public static TopicDao proxyProvideTopicDao(DataModule instance, AppDatabase database) {
    // A null return from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideTopicDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TopicDao provideInstance(DataModule dataModule,
      Provider<AppDatabase> databaseProvider) {
    return proxyProvideTopicDao(dataModule, databaseProvider.get());
  }
}
