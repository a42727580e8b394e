/*
 * Produces the TicketDao by taking the AppDatabase from its provider on each get() and passing it
 * to DataModule.provideTicketDao. This factory keeps no result; the single shared instance comes
 * from DoubleCheck in DaggerQuizComponent.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.di;

import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTicketDaoFactory implements Factory<TicketDao> {
  public final DataModule module;

  public final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideTicketDaoFactory(
      DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TicketDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static DataModule_ProvideTicketDaoFactory create(
      DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideTicketDaoFactory(module, appDatabaseProvider);
  }

  public static TicketDao provideInstance(
      DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    // The database is looked up only when a DAO is requested.
    return proxyProvideTicketDao(module, appDatabaseProvider.get());
  }

  public static TicketDao proxyProvideTicketDao(DataModule instance, AppDatabase appDatabase) {
    // A null result from the module throws a NullPointerException instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideTicketDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
