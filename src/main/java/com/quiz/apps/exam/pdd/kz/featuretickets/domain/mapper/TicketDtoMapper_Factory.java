/*
 * Supplies TicketDtoMapper objects to Dagger; the mapper needs no dependencies. create() always
 * returns the one shared INSTANCE factory, but get() and both static builders construct a new
 * mapper on each call.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.domain.mapper;

import dagger.internal.Factory;

public final class TicketDtoMapper_Factory implements Factory<TicketDtoMapper> {
  public static final TicketDtoMapper_Factory INSTANCE = new TicketDtoMapper_Factory();

  @Override
  public TicketDtoMapper get() {
    return provideInstance();
  }

  public static TicketDtoMapper_Factory create() {
    return INSTANCE;
  }

  public static TicketDtoMapper newTicketDtoMapper() {
    return new TicketDtoMapper();
  }

  public static TicketDtoMapper provideInstance() {
    return new TicketDtoMapper();
  }
}
