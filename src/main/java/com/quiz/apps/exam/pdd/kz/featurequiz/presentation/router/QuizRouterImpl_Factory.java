/*
 * Builds QuizRouterImpl objects, each given a ProfileMediator. get() resolves the mediator from
 * the stored provider at call time, so every call creates a new router. newQuizRouterImpl skips
 * the provider for callers that already hold a mediator.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.router;

import com.quiz.apps.exam.pdd.kz.diproviders.mediator.ProfileMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizRouterImpl_Factory implements Factory<QuizRouterImpl> {
  public final Provider<ProfileMediator> profileMediatorProvider;

  public QuizRouterImpl_Factory(Provider<ProfileMediator> profileMediatorProvider) {
    this.profileMediatorProvider = profileMediatorProvider;
  }

  @Override
  public QuizRouterImpl get() {
    return provideInstance(profileMediatorProvider);
  }

  public static QuizRouterImpl_Factory create(
      Provider<ProfileMediator> profileMediatorProvider) {
    return new QuizRouterImpl_Factory(profileMediatorProvider);
  }

  public static QuizRouterImpl newQuizRouterImpl(ProfileMediator profileMediator) {
    return new QuizRouterImpl(profileMediator);
  }

  /**
   * The provider is read only here, so no mediator is fetched until a router is requested.
   */
  public static QuizRouterImpl provideInstance(
      Provider<ProfileMediator> profileMediatorProvider) {
    return new QuizRouterImpl(profileMediatorProvider.get());
  }
}
