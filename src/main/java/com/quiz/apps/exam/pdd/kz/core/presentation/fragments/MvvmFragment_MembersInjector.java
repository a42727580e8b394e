/*
 * Supplies a fragment's view-model factory and router from two providers and writes them into the
 * fragment's fields. Callers build an instance with create and call injectMembers once the
 * fragment exists, or they call the static setters directly.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.kz.core.presentation.router.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvvmFragment_MembersInjector<ROUTER extends Router> implements MembersInjector<MvvmFragment<ROUTER>> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ROUTER> routerProvider;

  public MvvmFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ROUTER> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static <ROUTER extends Router> MembersInjector<MvvmFragment<ROUTER>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ROUTER> routerProvider) {
    return new MvvmFragment_MembersInjector<ROUTER>(viewModelFactoryProvider, routerProvider);
  }

  /**
   * Calls get on each provider at every injection, so the fragment receives whatever each provider
   * returns at that moment. The factory is set first and the router second.
   */
  @Override
  public void injectMembers(MvvmFragment<ROUTER> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the field directly. The field therefore has to stay visible from this package.
   */
  public static <ROUTER extends Router> void injectViewModelFactory(
      MvvmFragment<ROUTER> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <ROUTER extends Router> void injectRouter(MvvmFragment<ROUTER> instance,
      ROUTER router) {
    instance.router = router;
  }
}
