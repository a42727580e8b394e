/*
 * Supplies the app version name string from CoreModule; every entry point ends in one
 * module.provideAppVersionName() call, with no caching here.
 */
package com.quiz.apps.exam.pdd.kz.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideAppVersionNameFactory implements Factory<String> {
  public final CoreModule module;

  public CoreModule_ProvideAppVersionNameFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static CoreModule_ProvideAppVersionNameFactory create(CoreModule module) {
    return new CoreModule_ProvideAppVersionNameFactory(module);
  }

  public static String provideInstance(CoreModule module) {
    return proxyProvideAppVersionName(module);
  }

  public static String proxyProvideAppVersionName(CoreModule instance) {
    // A null name fails immediately with NullPointerException carrying this message, so callers
    // never receive null; an empty string still passes this check.
    return Preconditions.checkNotNull(instance.provideAppVersionName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
