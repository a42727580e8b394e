/*
 * Supplies OkHttp's HttpLoggingInterceptor from OkHttpModule, without other dependencies. It is
 * one of the two interceptors that the OkHttpClient factory here takes. get, provideInstance and
 * proxyProvideLoggingInterceptor form a chain that ends in the module call, whose null result is
 * rejected.
 */
package com.quiz.apps.exam.pdd.kz.datanetwork.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final OkHttpModule module;

  public OkHttpModule_ProvideLoggingInterceptorFactory(OkHttpModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static OkHttpModule_ProvideLoggingInterceptorFactory create(OkHttpModule module) {
    return new OkHttpModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideInstance(OkHttpModule module) {
    return proxyProvideLoggingInterceptor(module);
  }

  /**
   * This method is static, so it can be called with a module instance without building a factory
   * object.
   */
  public static HttpLoggingInterceptor proxyProvideLoggingInterceptor(OkHttpModule instance) {
    return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
