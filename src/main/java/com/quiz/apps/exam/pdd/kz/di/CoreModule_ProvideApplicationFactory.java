/*
 * Supplies the Application from CoreModule: get, provideInstance and proxyProvideApplication each
 * forward to a single module.provideApplication() call, and this factory keeps no copy of the
 * result.
 */
package com.quiz.apps.exam.pdd.kz.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideApplicationFactory implements Factory<Application> {
  public final CoreModule module;

  public CoreModule_ProvideApplicationFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static CoreModule_ProvideApplicationFactory create(CoreModule module) {
    return new CoreModule_ProvideApplicationFactory(module);
  }

  public static Application provideInstance(CoreModule module) {
    return proxyProvideApplication(module);
  }

  public static Application proxyProvideApplication(CoreModule instance) {
    // A null Application from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
