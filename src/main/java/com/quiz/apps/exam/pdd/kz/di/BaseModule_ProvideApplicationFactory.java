/*
 * Supplies the Application held by BaseModule: get, provideInstance and proxyProvideApplication
 * each pass straight through to one module.provideApplication() call, and nothing is cached here.
 */
package com.quiz.apps.exam.pdd.kz.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideApplicationFactory implements Factory<Application> {
  public final BaseModule module;

  public BaseModule_ProvideApplicationFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static BaseModule_ProvideApplicationFactory create(BaseModule module) {
    return new BaseModule_ProvideApplicationFactory(module);
  }

  public static Application provideInstance(BaseModule module) {
    return proxyProvideApplication(module);
  }

  public static Application proxyProvideApplication(BaseModule instance) {
    // A null from the module is rejected with a NullPointerException carrying this message, so it
    // never reaches the caller.
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
