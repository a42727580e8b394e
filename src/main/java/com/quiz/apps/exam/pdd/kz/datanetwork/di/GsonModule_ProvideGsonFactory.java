/*
 * Supplies Gson to Dagger straight from GsonModule, with no dependencies. Every get call invokes
 * the module method again, and proxyProvideGson turns a null result into a NullPointerException.
 */
package com.quiz.apps.exam.pdd.kz.datanetwork.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  public final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static GsonModule_ProvideGsonFactory create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }

  public static Gson provideInstance(GsonModule module) {
    // With no inputs to resolve, this only forwards to the null-checking call.
    return proxyProvideGson(module);
  }

  public static Gson proxyProvideGson(GsonModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
