/*
 * Supplies the endpoint String that the Retrofit factory here takes, from RetrofitModule with no
 * inputs. Each get calls the module again.
 */
package com.quiz.apps.exam.pdd.kz.datanetwork.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideEndpointFactory implements Factory<String> {
  public final RetrofitModule module;

  public RetrofitModule_ProvideEndpointFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static RetrofitModule_ProvideEndpointFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideEndpointFactory(module);
  }

  public static String provideInstance(RetrofitModule module) {
    return proxyProvideEndpoint(module);
  }

  public static String proxyProvideEndpoint(RetrofitModule instance) {
    // The String is checked only for null, so an empty or malformed value passes through unchanged
    // to whoever injects it.
    return Preconditions.checkNotNull(instance.provideEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
