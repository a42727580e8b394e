/*
 * Builds the OkHttpClient for Dagger from OkHttpModule, feeding it the logging and authentication
 * interceptors taken from their own providers. get passes the stored providers to provideInstance,
 * which resolves both interceptors, logging first. It then hands them to
 * proxyProvideOkHttpBuilderClient, which calls the module and throws if it returns null. Each get
 * yields whatever the module returns for freshly resolved inputs, since this factory keeps nothing
 * between calls.
 */
package com.quiz.apps.exam.pdd.kz.datanetwork.di;

import com.quiz.apps.exam.pdd.kz.datanetwork.interceptors.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpModule_ProvideOkHttpBuilderClientFactory implements Factory<OkHttpClient> {
  public final OkHttpModule module;

  /**
   * These providers are resolved only inside provideInstance, not at construction, so building the
   * factory creates neither interceptor.
   */
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public OkHttpModule_ProvideOkHttpBuilderClientFactory(OkHttpModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, loggingInterceptorProvider, authenticationInterceptorProvider);
  }

  public static OkHttpModule_ProvideOkHttpBuilderClientFactory create(OkHttpModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    return new OkHttpModule_ProvideOkHttpBuilderClientFactory(module, loggingInterceptorProvider, authenticationInterceptorProvider);
  }

  public static OkHttpClient provideInstance(OkHttpModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    // Arguments are evaluated left to right, so the logging interceptor is obtained before the
    // authentication one. A failure in the first stops the second from being obtained.
    return proxyProvideOkHttpBuilderClient(module, loggingInterceptorProvider.get(), authenticationInterceptorProvider.get());
  }

  public static OkHttpClient proxyProvideOkHttpBuilderClient(OkHttpModule instance,
      HttpLoggingInterceptor loggingInterceptor,
      AuthenticationInterceptor authenticationInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpBuilderClient(loggingInterceptor, authenticationInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
