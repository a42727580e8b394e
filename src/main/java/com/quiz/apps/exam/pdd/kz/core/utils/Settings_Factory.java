/*
 * Builds a Settings object from an Android Context. get asks the context provider for a Context on
 * every call and creates a new Settings each time.
 */
package com.quiz.apps.exam.pdd.kz.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {
  public final Provider<Context> contextProvider;

  public Settings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Settings get() {
    return provideInstance(contextProvider);
  }

  public static Settings_Factory create(Provider<Context> contextProvider) {
    return new Settings_Factory(contextProvider);
  }

  public static Settings newSettings(Context context) {
    return new Settings(context);
  }

  public static Settings provideInstance(Provider<Context> contextProvider) {
    return new Settings(contextProvider.get());
  }
}
