/*
 * Supplies GetTicketsCommand instances to Dagger, wiring in a TicketDao and a TicketDtoMapper. The
 * constructor and create() only store the two providers; nothing is resolved until get(), which
 * passes them to provideInstance. Each get() call asks both providers again and builds a fresh
 * command, so whether the DAO or mapper is shared depends on how those providers are scoped.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao;
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.mapper.TicketDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTicketsCommand_Factory implements Factory<GetTicketsCommand> {
  public final Provider<TicketDao> ticketDaoProvider;

  public final Provider<TicketDtoMapper> ticketDtoMapperProvider;

  public GetTicketsCommand_Factory(Provider<TicketDao> ticketDaoProvider,
      Provider<TicketDtoMapper> ticketDtoMapperProvider) {
    this.ticketDaoProvider = ticketDaoProvider;
    this.ticketDtoMapperProvider = ticketDtoMapperProvider;
  }

  @Override
  public GetTicketsCommand get() {
    return provideInstance(ticketDaoProvider, ticketDtoMapperProvider);
  }

  public static GetTicketsCommand_Factory create(Provider<TicketDao> ticketDaoProvider,
      Provider<TicketDtoMapper> ticketDtoMapperProvider) {
    return new GetTicketsCommand_Factory(ticketDaoProvider, ticketDtoMapperProvider);
  }

  public static GetTicketsCommand newGetTicketsCommand(TicketDao ticketDao,
      TicketDtoMapper ticketDtoMapper) {
    return new GetTicketsCommand(ticketDao, ticketDtoMapper);
  }

  public static GetTicketsCommand provideInstance(Provider<TicketDao> ticketDaoProvider,
      Provider<TicketDtoMapper> ticketDtoMapperProvider) {
    // The DAO is fetched before the mapper, in the same order as the command constructor's
    // arguments.
    return new GetTicketsCommand(ticketDaoProvider.get(), ticketDtoMapperProvider.get());
  }
}
