/*
 * Fills a SmartTrainFragment's injected members with a ViewModel factory and a TicketsRouter.
 * Construction or create() only keeps the two providers. Each injectMembers call asks both
 * providers again and passes the values to MvvmFragment_MembersInjector's static injectors, so
 * this class sets no fields of its own.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.router.TicketsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTrainFragment_MembersInjector implements MembersInjector<SmartTrainFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<TicketsRouter> routerProvider;

  public SmartTrainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketsRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SmartTrainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketsRouter> routerProvider) {
    return new SmartTrainFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(SmartTrainFragment instance) {
    // The factory is injected first, then the router, through the same helpers the games, tickets
    // and topics fragment injectors call, so all four fragments receive these dependencies
    // identically.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
