/*
 * Builds AppViewModel objects around a Settings value taken from the stored provider; each get
 * call asks that provider again and wraps the result in a new view model, so nothing is cached by
 * this factory.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.viewmodel;

import com.quiz.apps.exam.pdd.kz.core.utils.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  public final Provider<Settings> settingsProvider;

  public AppViewModel_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AppViewModel get() {
    return provideInstance(settingsProvider);
  }

  public static AppViewModel_Factory create(Provider<Settings> settingsProvider) {
    return new AppViewModel_Factory(settingsProvider);
  }

  /**
   * Uses a Settings value the caller already holds, bypassing the provider entirely.
   */
  public static AppViewModel newAppViewModel(Settings settings) {
    return new AppViewModel(settings);
  }

  public static AppViewModel provideInstance(Provider<Settings> settingsProvider) {
    return new AppViewModel(settingsProvider.get());
  }
}
