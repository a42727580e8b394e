/*
 * Supplies the Resources from BaseModule: get delegates to provideInstance, which delegates to the
 * static proxy, which makes the one module.provideResources() call with no caching.
 */
package com.quiz.apps.exam.pdd.kz.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideResourcesFactory implements Factory<Resources> {
  public final BaseModule module;

  public BaseModule_ProvideResourcesFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideInstance(module);
  }

  public static BaseModule_ProvideResourcesFactory create(BaseModule module) {
    return new BaseModule_ProvideResourcesFactory(module);
  }

  public static Resources provideInstance(BaseModule module) {
    return proxyProvideResources(module);
  }

  public static Resources proxyProvideResources(BaseModule instance) {
    // A null Resources from the module fails here with NullPointerException and this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
