/*
 * Injects a SettingsFragment with a view-model factory, a ProfileRouter and Settings.
 * injectMembers fetches one value from each provider per call. It hands the first two to
 * MvvmFragment_MembersInjector's static helpers and then writes settings through injectSettings.
 * The three steps run in that fixed order, so a failure in any one leaves the later fields unset.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.core.utils.Settings;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ProfileRouter> routerProvider;

  /**
   * Feeds the fragment's own settings field; this class writes no other field itself.
   */
  public final Provider<Settings> settingsProvider;

  public SettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider, Provider<Settings> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider, Provider<Settings> settingsProvider) {
    // Holds the providers without calling them, so building the injector fetches nothing.
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider, routerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    // Settings comes after the view-model factory and router, so it is not set if either earlier
    // fetch throws.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(SettingsFragment instance, Settings settings) {
    // A plain field write with no check, so whatever the caller passes, null included, is stored.
    instance.settings = settings;
  }
}
