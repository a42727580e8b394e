/*
 * Adapts the TicketsRouterImpl constructor to Dagger's Provider interface. A component keeps one
 * instance of this class, and each get pulls fresh values from the two mediator providers. The
 * static helpers let callers build a router either from providers or from mediators they already
 * hold.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.router;

import com.quiz.apps.exam.pdd.kz.diproviders.mediator.ProfileMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.QuizMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TicketsRouterImpl on every get(), resolving both mediators again; the component
 * keeps one through DoubleCheck.
 */
public final class TicketsRouterImpl_Factory implements Factory<TicketsRouterImpl> {
  public final Provider<QuizMediator> quizMediatorProvider;

  public final Provider<ProfileMediator> profileMediatorProvider;

  public TicketsRouterImpl_Factory(Provider<QuizMediator> quizMediatorProvider,
      Provider<ProfileMediator> profileMediatorProvider) {
    this.quizMediatorProvider = quizMediatorProvider;
    this.profileMediatorProvider = profileMediatorProvider;
  }

  @Override
  public TicketsRouterImpl get() {
    // Delegates to provideInstance, so get and the static path always build routers the same way.
    return provideInstance(quizMediatorProvider, profileMediatorProvider);
  }

  public static TicketsRouterImpl_Factory create(Provider<QuizMediator> quizMediatorProvider,
      Provider<ProfileMediator> profileMediatorProvider) {
    return new TicketsRouterImpl_Factory(quizMediatorProvider, profileMediatorProvider);
  }

  public static TicketsRouterImpl newTicketsRouterImpl(QuizMediator quizMediator,
      ProfileMediator profileMediator) {
    return new TicketsRouterImpl(quizMediator, profileMediator);
  }

  /**
   * Calls get on each provider in argument order, quiz mediator first. A scoped provider returns
   * its cached mediator instead of a new one.
   */
  public static TicketsRouterImpl provideInstance(Provider<QuizMediator> quizMediatorProvider,
      Provider<ProfileMediator> profileMediatorProvider) {
    return new TicketsRouterImpl(quizMediatorProvider.get(), profileMediatorProvider.get());
  }
}
