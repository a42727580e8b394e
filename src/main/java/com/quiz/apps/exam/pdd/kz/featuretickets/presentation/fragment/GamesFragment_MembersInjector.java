/*
 * Fills a GamesFragment's injected members with a ViewModel factory and a TicketsRouter. The two
 * providers are stored at construction. Each injectMembers call resolves both again and hands them
 * to MvvmFragment_MembersInjector's static injectors instead of setting fields itself.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.router.TicketsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamesFragment_MembersInjector implements MembersInjector<GamesFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<TicketsRouter> routerProvider;

  public GamesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketsRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<GamesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketsRouter> routerProvider) {
    return new GamesFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(GamesFragment instance) {
    // The ViewModel factory is set before the router. Both go through the same shared helpers used
    // by the other fragment injectors here, so a change there affects every fragment.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
