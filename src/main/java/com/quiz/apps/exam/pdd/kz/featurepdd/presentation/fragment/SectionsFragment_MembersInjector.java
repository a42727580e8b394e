/*
 * Sets up a SectionsFragment by pulling a view model factory and a PDD router from its two
 * providers and passing each to the MvvmFragment injector. Nothing is cached here: both providers
 * are called again on every injectMembers call, and reuse of objects depends on how those
 * providers behave.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.router.PddRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionsFragment_MembersInjector implements MembersInjector<SectionsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<PddRouter> pddRouterProvider;

  public SectionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PddRouter> pddRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pddRouterProvider = pddRouterProvider;
  }

  public static MembersInjector<SectionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PddRouter> pddRouterProvider) {
    return new SectionsFragment_MembersInjector(viewModelFactoryProvider, pddRouterProvider);
  }

  @Override
  public void injectMembers(SectionsFragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The router is written second, so a failure here happens after the view model factory has
    // already been assigned.
    MvvmFragment_MembersInjector.injectRouter(instance, pddRouterProvider.get());
  }
}
