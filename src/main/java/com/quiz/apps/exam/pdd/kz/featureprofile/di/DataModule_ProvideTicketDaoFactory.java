/*
 * Provides the TicketDao for injection from a DataModule and an AppDatabase provider. get runs
 * provideInstance, which reads the database now, then proxyProvideTicketDao. That method asks the
 * module for the DAO and refuses null.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.di;

import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTicketDaoFactory implements Factory<TicketDao> {
  public final DataModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideTicketDaoFactory(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TicketDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static TicketDao provideInstance(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    // Each call fetches the database anew. Wrapping in DoubleCheck, as the profile component does,
    // limits this to one call.
    return proxyProvideTicketDao(module, databaseProvider.get());
  }

  public static DataModule_ProvideTicketDaoFactory create(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideTicketDaoFactory(module, databaseProvider);
  }

  public static TicketDao proxyProvideTicketDao(DataModule instance, AppDatabase database) {
    // Throws NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(instance.provideTicketDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
