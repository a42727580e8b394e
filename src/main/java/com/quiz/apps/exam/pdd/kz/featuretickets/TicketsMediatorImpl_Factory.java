/*
 * Supplies TicketsMediatorImpl objects through Dagger's Factory interface. The shared INSTANCE
 * holds no state, and get, provideInstance and newTicketsMediatorImpl each build a new object with
 * no caching.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets;

import dagger.internal.Factory;

public final class TicketsMediatorImpl_Factory implements Factory<TicketsMediatorImpl> {
  public static final TicketsMediatorImpl_Factory INSTANCE = new TicketsMediatorImpl_Factory();

  @Override
  public TicketsMediatorImpl get() {
    return provideInstance();
  }

  public static TicketsMediatorImpl_Factory create() {
    return INSTANCE;
  }

  public static TicketsMediatorImpl newTicketsMediatorImpl() {
    return new TicketsMediatorImpl();
  }

  public static TicketsMediatorImpl provideInstance() {
    return new TicketsMediatorImpl();
  }
}
