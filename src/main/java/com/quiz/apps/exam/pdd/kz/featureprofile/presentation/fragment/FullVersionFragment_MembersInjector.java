/*
 * Injects a FullVersionFragment with a view-model factory and a ProfileRouter taken from two
 * providers. injectMembers does no field writes of its own. It fetches each value once per call
 * and passes it to the static helpers of MvvmFragment_MembersInjector, so any change to how those
 * fields are set belongs there.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullVersionFragment_MembersInjector implements MembersInjector<FullVersionFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ProfileRouter> routerProvider;

  public FullVersionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FullVersionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    // Only stores the providers; neither is asked until injectMembers runs.
    return new FullVersionFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(FullVersionFragment instance) {
    // The factory is fetched and set before the router; if this step throws, the router provider
    // is never asked.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
