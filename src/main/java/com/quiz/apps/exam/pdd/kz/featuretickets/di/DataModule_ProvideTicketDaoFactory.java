/*
 * Obtains a TicketDao from an AppDatabase through DataModule.provideTicketDao. get runs
 * provideInstance, which resolves the database and passes it to the proxy method. This class
 * caches nothing; DaggerTicketsComponent wraps it in DoubleCheck, so the tickets command receives
 * one DAO per component.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.di;

import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTicketDaoFactory implements Factory<TicketDao> {
  public final DataModule dataModule;

  public final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideTicketDaoFactory(DataModule dataModule,
      Provider<AppDatabase> databaseProvider) {
    this.dataModule = dataModule;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TicketDao get() {
    return provideInstance(dataModule, databaseProvider);
  }

  public static DataModule_ProvideTicketDaoFactory create(DataModule dataModule,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideTicketDaoFactory(dataModule, databaseProvider);
  }

  public static TicketDao proxyProvideTicketDao(DataModule instance, AppDatabase database) {
    // A null return from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTicketDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TicketDao provideInstance(DataModule dataModule,
      Provider<AppDatabase> databaseProvider) {
    return proxyProvideTicketDao(dataModule, databaseProvider.get());
  }
}
