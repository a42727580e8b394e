/*
 * Obtains a CorrectQuestionDao from an AppDatabase by calling
 * DataModule.provideCorrectQuestionDao. get hands the module and database provider to
 * provideInstance, which resolves the database and passes it to the proxy method. Nothing is
 * cached here, so each get resolves the database again and asks the module anew.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.di;

import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCorrectQuestionDaoFactory implements Factory<CorrectQuestionDao> {
  public final DataModule dataModule;

  public final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideCorrectQuestionDaoFactory(DataModule dataModule,
      Provider<AppDatabase> databaseProvider) {
    this.dataModule = dataModule;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CorrectQuestionDao get() {
    return provideInstance(dataModule, databaseProvider);
  }

  public static DataModule_ProvideCorrectQuestionDaoFactory create(DataModule dataModule,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideCorrectQuestionDaoFactory(dataModule, databaseProvider);
  }

  public static CorrectQuestionDao proxyProvideCorrectQuestionDao(DataModule instance,
      AppDatabase database) {
    // A null from the module becomes a NullPointerException with this message, so a null DAO is
    // never returned.
    return Preconditions.checkNotNull(instance.provideCorrectQuestionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CorrectQuestionDao provideInstance(DataModule dataModule,
      Provider<AppDatabase> databaseProvider) {
    // The database is resolved only at this point, when a DAO is actually requested.
    return proxyProvideCorrectQuestionDao(dataModule, databaseProvider.get());
  }
}
