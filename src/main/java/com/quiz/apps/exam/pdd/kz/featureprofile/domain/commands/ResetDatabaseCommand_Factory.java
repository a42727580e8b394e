/*
 * Builds ResetDatabaseCommand objects from a provider of AppDatabase. Each get call asks the
 * provider once and hands the database to a new command. create wraps a provider in a factory, and
 * newResetDatabaseCommand builds a command from a database already in hand.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.domain.commands;

import com.quiz.apps.exam.pdd.kz.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetDatabaseCommand_Factory implements Factory<ResetDatabaseCommand> {
  public final Provider<AppDatabase> appDatabaseProvider;

  public ResetDatabaseCommand_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ResetDatabaseCommand get() {
    return provideInstance(appDatabaseProvider);
  }

  public static ResetDatabaseCommand_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new ResetDatabaseCommand_Factory(appDatabaseProvider);
  }

  public static ResetDatabaseCommand newResetDatabaseCommand(AppDatabase appDatabase) {
    return new ResetDatabaseCommand(appDatabase);
  }

  public static ResetDatabaseCommand provideInstance(Provider<AppDatabase> appDatabaseProvider) {
    // A new command is made on every call; this class caches no instance.
    return new ResetDatabaseCommand(appDatabaseProvider.get());
  }
}
