/*
 * Fills the two members a QuizResultAnswersFragment gets through the MvvmFragment_MembersInjector
 * helpers: the view-model factory and the router. Unlike the quiz and result injectors next to it,
 * this class has no inject method of its own and writes no fragment field directly.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.router.QuizRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizResultAnswersFragment_MembersInjector implements MembersInjector<QuizResultAnswersFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<QuizRouter> routerProvider;

  public QuizResultAnswersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<QuizResultAnswersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider) {
    return new QuizResultAnswersFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  /**
   * Pulls one value from each provider per call, the factory first and then the router, and hands
   * both to the shared helpers.
   */
  @Override
  public void injectMembers(QuizResultAnswersFragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
