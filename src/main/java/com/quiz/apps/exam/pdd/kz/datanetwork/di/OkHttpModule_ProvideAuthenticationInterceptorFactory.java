/*
 * Supplies an AuthenticationInterceptor from OkHttpModule, with no other dependencies, for the
 * OkHttpClient factory in this package to consume. get forwards through provideInstance to
 * proxyProvideAuthenticationInterceptor. That method calls the module each time and throws a
 * NullPointerException with the shown message if it returns null.
 */
package com.quiz.apps.exam.pdd.kz.datanetwork.di;

import com.quiz.apps.exam.pdd.kz.datanetwork.interceptors.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpModule_ProvideAuthenticationInterceptorFactory implements Factory<AuthenticationInterceptor> {
  public final OkHttpModule module;

  public OkHttpModule_ProvideAuthenticationInterceptorFactory(OkHttpModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationInterceptor get() {
    return provideInstance(module);
  }

  /**
   * Stores only the module, so nothing is built until get is called.
   */
  public static OkHttpModule_ProvideAuthenticationInterceptorFactory create(OkHttpModule module) {
    return new OkHttpModule_ProvideAuthenticationInterceptorFactory(module);
  }

  public static AuthenticationInterceptor provideInstance(OkHttpModule module) {
    return proxyProvideAuthenticationInterceptor(module);
  }

  public static AuthenticationInterceptor proxyProvideAuthenticationInterceptor(
      OkHttpModule instance) {
    return Preconditions.checkNotNull(instance.provideAuthenticationInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
