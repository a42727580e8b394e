/*
 * Supplies the AppDatabase to Dagger by asking DataBaseModule for it with a Context taken from the
 * injected provider. get and provideInstance fetch the Context anew on each call and pass it to
 * proxyProvideAppDatabase, which rejects a null result.
 */
package com.quiz.apps.exam.pdd.kz.database.di;

import android.content.Context;

import com.quiz.apps.exam.pdd.kz.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  public final DataBaseModule module;

  public final Provider<Context> contextProvider;

  public DataBaseModule_ProvideAppDatabaseFactory(DataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static DataBaseModule_ProvideAppDatabaseFactory create(DataBaseModule module,
      Provider<Context> contextProvider) {
    return new DataBaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideInstance(DataBaseModule module,
      Provider<Context> contextProvider) {
    // Each call invokes the module again, because this factory holds no result between calls.
    return proxyProvideAppDatabase(module, contextProvider.get());
  }

  public static AppDatabase proxyProvideAppDatabase(DataBaseModule instance, Context context) {
    // A null from provideAppDatabase fails here with a NullPointerException carrying this message,
    // instead of reaching the consumer.
    return Preconditions.checkNotNull(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
