/*
 * Builds ProfileRouterImpl objects for Dagger from four mediator providers: quiz, tickets, PDD and
 * app. The factory stores the providers once. Each get() asks every provider for a value and
 * passes the four results to the router's constructor in that fixed order, so every call yields a
 * new router. create() is the entry point for wiring, while newProfileRouterImpl() takes mediators
 * that are already resolved.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router;

import com.quiz.apps.exam.pdd.kz.diproviders.mediator.AppMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.PddMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.QuizMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.TicketsMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRouterImpl_Factory implements Factory<ProfileRouterImpl> {
  /**
   * Providers are kept rather than their values, so resolution waits until get() runs.
   */
  public final Provider<QuizMediator> quizMediatorProvider;

  public final Provider<TicketsMediator> ticketsMediatorProvider;

  public final Provider<PddMediator> pddMediatorProvider;

  public final Provider<AppMediator> appMediatorProvider;

  public ProfileRouterImpl_Factory(Provider<QuizMediator> quizMediatorProvider,
      Provider<TicketsMediator> ticketsMediatorProvider, Provider<PddMediator> pddMediatorProvider,
      Provider<AppMediator> appMediatorProvider) {
    this.quizMediatorProvider = quizMediatorProvider;
    this.ticketsMediatorProvider = ticketsMediatorProvider;
    this.pddMediatorProvider = pddMediatorProvider;
    this.appMediatorProvider = appMediatorProvider;
  }

  @Override
  public ProfileRouterImpl get() {
    // Delegates to the static path, so callers holding only providers and get() share one
    // construction rule.
    return provideInstance(quizMediatorProvider, ticketsMediatorProvider, pddMediatorProvider, appMediatorProvider);
  }

  public static ProfileRouterImpl_Factory create(Provider<QuizMediator> quizMediatorProvider,
      Provider<TicketsMediator> ticketsMediatorProvider, Provider<PddMediator> pddMediatorProvider,
      Provider<AppMediator> appMediatorProvider) {
    return new ProfileRouterImpl_Factory(quizMediatorProvider, ticketsMediatorProvider, pddMediatorProvider, appMediatorProvider);
  }

  public static ProfileRouterImpl newProfileRouterImpl(QuizMediator quizMediator,
      TicketsMediator ticketsMediator, PddMediator pddMediator, AppMediator appMediator) {
    return new ProfileRouterImpl(quizMediator, ticketsMediator, pddMediator, appMediator);
  }

  public static ProfileRouterImpl provideInstance(Provider<QuizMediator> quizMediatorProvider,
      Provider<TicketsMediator> ticketsMediatorProvider, Provider<PddMediator> pddMediatorProvider,
      Provider<AppMediator> appMediatorProvider) {
    // Each call resolves all four providers afresh, in constructor order, before the router is
    // built.
    return new ProfileRouterImpl(quizMediatorProvider.get(), ticketsMediatorProvider.get(), pddMediatorProvider.get(), appMediatorProvider.get());
  }
}
