/*
 * Fills the view model factory and router of a BillingActivity by taking one value from each
 * provider. It writes them through the static setters of MvvmActivity_MembersInjector, so the
 * fields it sets are the ones MvvmActivity declares. Each injectMembers call asks both providers
 * again.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.activity;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.kz.core.presentation.router.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingActivity_MembersInjector<ROUTER extends Router> implements MembersInjector<BillingActivity<ROUTER>> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ROUTER> routerProvider;

  public BillingActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ROUTER> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static <ROUTER extends Router> MembersInjector<BillingActivity<ROUTER>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ROUTER> routerProvider) {
    return new BillingActivity_MembersInjector<ROUTER>(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(BillingActivity<ROUTER> instance) {
    // The factory is set first and the router second. The two writes do not depend on each other.
    MvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmActivity_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
