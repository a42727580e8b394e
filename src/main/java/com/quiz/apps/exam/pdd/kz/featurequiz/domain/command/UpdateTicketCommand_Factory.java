/*
 * Supplies UpdateTicketCommand instances for Dagger from a single TicketDao provider, resolving it
 * on each get() and wrapping the result in a new command.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTicketCommand_Factory implements Factory<UpdateTicketCommand> {
  /**
   * Read on every build rather than once, so any sharing of the DAO comes from how the provider is
   * bound.
   */
  public final Provider<TicketDao> ticketDaoProvider;

  public UpdateTicketCommand_Factory(Provider<TicketDao> ticketDaoProvider) {
    this.ticketDaoProvider = ticketDaoProvider;
  }

  @Override
  public UpdateTicketCommand get() {
    return provideInstance(ticketDaoProvider);
  }

  public static UpdateTicketCommand_Factory create(Provider<TicketDao> ticketDaoProvider) {
    return new UpdateTicketCommand_Factory(ticketDaoProvider);
  }

  public static UpdateTicketCommand newUpdateTicketCommand(TicketDao ticketDao) {
    // For callers already holding a TicketDao.
    return new UpdateTicketCommand(ticketDao);
  }

  public static UpdateTicketCommand provideInstance(Provider<TicketDao> ticketDaoProvider) {
    return new UpdateTicketCommand(ticketDaoProvider.get());
  }
}
