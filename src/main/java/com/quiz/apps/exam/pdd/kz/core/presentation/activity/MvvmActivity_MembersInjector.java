/*
 * Sets the viewModelFactory and router fields of an MvvmActivity from Dagger providers.
 * injectMembers takes one value from each provider on every call and hands them to the two static
 * setters. BillingActivity_MembersInjector also calls those setters directly, so both activity
 * types share this single place where the fields are written.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.activity;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.kz.core.presentation.router.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvvmActivity_MembersInjector<ROUTER extends Router> implements MembersInjector<MvvmActivity<ROUTER>> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ROUTER> routerProvider;

  public MvvmActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ROUTER> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static <ROUTER extends Router> MembersInjector<MvvmActivity<ROUTER>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ROUTER> routerProvider) {
    return new MvvmActivity_MembersInjector<ROUTER>(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(MvvmActivity<ROUTER> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the field directly, so the router field of MvvmActivity must stay reachable from this
   * package for this code to compile.
   */
  public static <ROUTER extends Router> void injectRouter(MvvmActivity<ROUTER> instance,
      ROUTER router) {
    instance.router = router;
  }

  /**
   * Assigns the field directly, like injectRouter. No null check is made on the factory passed in.
   */
  public static <ROUTER extends Router> void injectViewModelFactory(
      MvvmActivity<ROUTER> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
