/*
 * Supplies the Context from CoreModule; every path ends in one module.provideContext() call, so
 * each get() consults the module again unless the caller wraps this factory in a cache.
 */
package com.quiz.apps.exam.pdd.kz.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideContextFactory implements Factory<Context> {
  public final CoreModule module;

  public CoreModule_ProvideContextFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static CoreModule_ProvideContextFactory create(CoreModule module) {
    return new CoreModule_ProvideContextFactory(module);
  }

  public static Context provideInstance(CoreModule module) {
    return proxyProvideContext(module);
  }

  public static Context proxyProvideContext(CoreModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
