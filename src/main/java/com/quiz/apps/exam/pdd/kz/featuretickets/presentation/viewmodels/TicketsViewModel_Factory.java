/*
 * Wraps TicketsViewModel's constructor as a Dagger Factory. get fetches a GetTicketsCommand and a
 * TicketModelMapper from the held providers and builds a new view model with them. Nothing is
 * cached here, so keeping one view model per screen is up to whoever calls get.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels;

import com.quiz.apps.exam.pdd.kz.featuretickets.domain.command.GetTicketsCommand;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.mapper.TicketModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TicketsViewModel on every get(), resolving both providers again.
 */
public final class TicketsViewModel_Factory implements Factory<TicketsViewModel> {
  public final Provider<GetTicketsCommand> getTicketsCommandProvider;

  public final Provider<TicketModelMapper> ticketModelMapperProvider;

  public TicketsViewModel_Factory(Provider<GetTicketsCommand> getTicketsCommandProvider,
      Provider<TicketModelMapper> ticketModelMapperProvider) {
    this.getTicketsCommandProvider = getTicketsCommandProvider;
    this.ticketModelMapperProvider = ticketModelMapperProvider;
  }

  @Override
  public TicketsViewModel get() {
    // Uses the same path as the static provideInstance, so both ways of building stay in step.
    return provideInstance(getTicketsCommandProvider, ticketModelMapperProvider);
  }

  public static TicketsViewModel_Factory create(Provider<GetTicketsCommand> getTicketsCommandProvider,
      Provider<TicketModelMapper> ticketModelMapperProvider) {
    return new TicketsViewModel_Factory(getTicketsCommandProvider, ticketModelMapperProvider);
  }

  public static TicketsViewModel newTicketsViewModel(GetTicketsCommand getTicketsCommand, TicketModelMapper ticketModelMapper) {
    return new TicketsViewModel(getTicketsCommand, ticketModelMapper);
  }

  /**
   * Reads both providers in constructor order: the command first, then the mapper.
   */
  public static TicketsViewModel provideInstance(Provider<GetTicketsCommand> getTicketsCommandProvider,
      Provider<TicketModelMapper> ticketModelMapperProvider) {
    return new TicketsViewModel(getTicketsCommandProvider.get(), ticketModelMapperProvider.get());
  }
}
