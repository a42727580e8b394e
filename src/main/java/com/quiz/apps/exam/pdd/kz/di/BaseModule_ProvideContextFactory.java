/*
 * Supplies the Context from BaseModule; every entry point ends in a single module.provideContext()
 * call, and since nothing is cached here each get() asks the module again.
 */
package com.quiz.apps.exam.pdd.kz.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideContextFactory implements Factory<Context> {
  public final BaseModule module;

  public BaseModule_ProvideContextFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static BaseModule_ProvideContextFactory create(BaseModule module) {
    return new BaseModule_ProvideContextFactory(module);
  }

  public static Context provideInstance(BaseModule module) {
    return proxyProvideContext(module);
  }

  public static Context proxyProvideContext(BaseModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
