/*
 * Fills the injected members of a QuizFragment from three providers. The view-model factory and
 * the router are handed to the MvvmFragment_MembersInjector helpers, and settings is written by
 * this class's own injectSettings. Each injectMembers call asks every provider for one value, in
 * that fixed order.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.core.utils.Settings;
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.router.QuizRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<QuizRouter> routerProvider;

  public final Provider<Settings> settingsProvider;

  public QuizFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider, Provider<Settings> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<QuizFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider,
      Provider<Settings> settingsProvider) {
    return new QuizFragment_MembersInjector(viewModelFactoryProvider, routerProvider, settingsProvider);
  }

  /**
   * Whether each get() returns a fresh object or a shared one depends on how that provider was
   * bound. This method stores whatever it receives without checking it.
   */
  @Override
  public void injectMembers(QuizFragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * This is a direct field write, so QuizFragment.settings must not become private, or this
   * assignment stops compiling; the method can also be called alone with a ready Settings.
   */
  public static void injectSettings(QuizFragment instance, Settings settings) {
    instance.settings = settings;
  }
}
