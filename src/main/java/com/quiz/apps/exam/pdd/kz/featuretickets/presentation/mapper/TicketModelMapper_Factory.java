/*
 * Supplies TicketModelMapper objects to Dagger without dependencies. create() always hands back
 * the single shared INSTANCE factory, yet get() and both static builders construct a brand-new
 * mapper on each call.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.mapper;

import dagger.internal.Factory;

public final class TicketModelMapper_Factory implements Factory<TicketModelMapper> {
  public static final TicketModelMapper_Factory INSTANCE = new TicketModelMapper_Factory();

  @Override
  public TicketModelMapper get() {
    return provideInstance();
  }

  public static TicketModelMapper_Factory create() {
    return INSTANCE;
  }

  public static TicketModelMapper newTicketModelMapper() {
    return new TicketModelMapper();
  }

  public static TicketModelMapper provideInstance() {
    return new TicketModelMapper();
  }
}
