/*
 * Supplies the Resources from CoreModule: get goes through provideInstance to the static proxy,
 * which makes the one module.provideResources() call and caches nothing.
 */
package com.quiz.apps.exam.pdd.kz.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideResourcesFactory implements Factory<Resources> {
  public final CoreModule module;

  public CoreModule_ProvideResourcesFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideInstance(module);
  }

  public static CoreModule_ProvideResourcesFactory create(CoreModule module) {
    return new CoreModule_ProvideResourcesFactory(module);
  }

  public static Resources provideInstance(CoreModule module) {
    return proxyProvideResources(module);
  }

  public static Resources proxyProvideResources(CoreModule instance) {
    // A null Resources from the module fails here with NullPointerException and this message,
    // never reaching the caller.
    return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
