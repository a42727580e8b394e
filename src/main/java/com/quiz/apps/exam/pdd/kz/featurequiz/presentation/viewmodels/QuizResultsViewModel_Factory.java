/*
 * Builds QuizResultsViewModel objects from a Settings provider. get() passes the stored provider
 * to provideInstance, which fetches Settings at that moment and calls the constructor, so each
 * call gives a new view model. newQuizResultsViewModel does the same with a Settings that is
 * already in hand.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels;

import com.quiz.apps.exam.pdd.kz.core.utils.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizResultsViewModel_Factory implements Factory<QuizResultsViewModel> {
  public final Provider<Settings> settingsProvider;

  public QuizResultsViewModel_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public QuizResultsViewModel get() {
    return provideInstance(settingsProvider);
  }

  public static QuizResultsViewModel_Factory create(Provider<Settings> settingsProvider) {
    return new QuizResultsViewModel_Factory(settingsProvider);
  }

  public static QuizResultsViewModel newQuizResultsViewModel(Settings settings) {
    return new QuizResultsViewModel(settings);
  }

  public static QuizResultsViewModel provideInstance(Provider<Settings> settingsProvider) {
    return new QuizResultsViewModel(settingsProvider.get());
  }
}
