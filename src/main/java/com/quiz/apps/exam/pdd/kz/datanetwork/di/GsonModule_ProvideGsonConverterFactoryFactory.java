/*
 * Supplies a Retrofit GsonConverterFactory by passing the Gson from the injected provider to
 * GsonModule's provider method. get delegates to provideInstance, which resolves the Gson first.
 * It then calls proxyProvideGsonConverterFactory, which invokes the module and rejects a null.
 */
package com.quiz.apps.exam.pdd.kz.datanetwork.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  public final GsonModule module;

  public final Provider<Gson> gsonProvider;

  public GsonModule_ProvideGsonConverterFactoryFactory(GsonModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideInstance(module, gsonProvider);
  }

  public static GsonModule_ProvideGsonConverterFactoryFactory create(GsonModule module,
      Provider<Gson> gsonProvider) {
    return new GsonModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideInstance(GsonModule module,
      Provider<Gson> gsonProvider) {
    // The Gson is obtained from its provider on every call, so whether converters share one Gson
    // depends on how that provider behaves.
    return proxyProvideGsonConverterFactory(module, gsonProvider.get());
  }

  public static GsonConverterFactory proxyProvideGsonConverterFactory(GsonModule instance,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
