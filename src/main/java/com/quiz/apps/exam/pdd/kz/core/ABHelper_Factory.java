/*
 * Builds ABHelper instances for Dagger: every get call takes a fresh Settings from the provider
 * and constructs a new ABHelper, with no caching between calls. The static create and newABHelper
 * methods give the same construction without an instance of the factory.
 */
package com.quiz.apps.exam.pdd.kz.core;

import com.quiz.apps.exam.pdd.kz.core.utils.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ABHelper_Factory implements Factory<ABHelper> {
  public final Provider<Settings> settingsProvider;

  public ABHelper_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ABHelper get() {
    return provideInstance(settingsProvider);
  }

  public static ABHelper_Factory create(Provider<Settings> settingsProvider) {
    return new ABHelper_Factory(settingsProvider);
  }

  public static ABHelper newABHelper(Settings settings) {
    return new ABHelper(settings);
  }

  public static ABHelper provideInstance(Provider<Settings> settingsProvider) {
    return new ABHelper(settingsProvider.get());
  }
}
