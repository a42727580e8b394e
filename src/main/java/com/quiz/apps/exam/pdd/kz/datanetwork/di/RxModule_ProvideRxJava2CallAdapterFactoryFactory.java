/*
 * Supplies the RxJava2CallAdapterFactory that the Retrofit factory in this package takes, asking
 * RxModule for it with no other inputs.
 */
package com.quiz.apps.exam.pdd.kz.datanetwork.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  public final RxModule module;

  public RxModule_ProvideRxJava2CallAdapterFactoryFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    // Forwards straight through, since there are no providers to resolve.
    return provideInstance(module);
  }

  public static RxModule_ProvideRxJava2CallAdapterFactoryFactory create(RxModule module) {
    return new RxModule_ProvideRxJava2CallAdapterFactoryFactory(module);
  }

  public static RxJava2CallAdapterFactory provideInstance(RxModule module) {
    return proxyProvideRxJava2CallAdapterFactory(module);
  }

  public static RxJava2CallAdapterFactory proxyProvideRxJava2CallAdapterFactory(RxModule instance) {
    // A null from provideRxJava2CallAdapterFactory becomes a NullPointerException with this
    // message at injection time, rather than a failure later when Retrofit is assembled.
    return Preconditions.checkNotNull(instance.provideRxJava2CallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
