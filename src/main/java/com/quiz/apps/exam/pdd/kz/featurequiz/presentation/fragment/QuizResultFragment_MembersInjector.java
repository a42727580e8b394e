/*
 * Fills a QuizResultFragment's members from four providers. The view-model factory and the router
 * go through the MvvmFragment_MembersInjector helpers, while settings and alarmHelper are assigned
 * by this class's own static methods. injectMembers asks each provider for one value per call, in
 * field order, and the static inject methods can also be called on their own with values already
 * in hand.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.core.utils.Settings;
import com.quiz.apps.exam.pdd.kz.diproviders.AlarmHelper;
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.router.QuizRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizResultFragment_MembersInjector implements MembersInjector<QuizResultFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<QuizRouter> routerProvider;

  public final Provider<Settings> settingsProvider;

  public final Provider<AlarmHelper> alarmHelperProvider;

  public QuizResultFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider, Provider<Settings> settingsProvider,
      Provider<AlarmHelper> alarmHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
    this.alarmHelperProvider = alarmHelperProvider;
  }

  public static MembersInjector<QuizResultFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider, Provider<Settings> settingsProvider,
      Provider<AlarmHelper> alarmHelperProvider) {
    return new QuizResultFragment_MembersInjector(viewModelFactoryProvider, routerProvider, settingsProvider, alarmHelperProvider);
  }

  /**
   * Every call makes four provider lookups, so injecting the same fragment twice replaces each
   * member with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(QuizResultFragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAlarmHelper(instance, alarmHelperProvider.get());
  }

  /**
   * These are direct field writes, so settings and alarmHelper in QuizResultFragment must not
   * become private, or these assignments fail to compile.
   */
  public static void injectSettings(QuizResultFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectAlarmHelper(QuizResultFragment instance, AlarmHelper alarmHelper) {
    instance.alarmHelper = alarmHelper;
  }
}
