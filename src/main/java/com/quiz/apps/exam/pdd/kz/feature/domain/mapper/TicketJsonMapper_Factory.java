/*
 * Supplies TicketJsonMapper objects: one stateless factory is shared through INSTANCE and
 * create(), while get(), provideInstance() and newTicketJsonMapper() each construct a new mapper
 * per call.
 */
package com.quiz.apps.exam.pdd.kz.feature.domain.mapper;

import dagger.internal.Factory;

public final class TicketJsonMapper_Factory implements Factory<TicketJsonMapper> {
    public static final TicketJsonMapper_Factory INSTANCE = new TicketJsonMapper_Factory();

    @Override
    public TicketJsonMapper get() {
        return provideInstance();
    }

    public static TicketJsonMapper provideInstance() {
        return new TicketJsonMapper();
    }

    public static TicketJsonMapper_Factory create() {
        return INSTANCE;
    }

    public static TicketJsonMapper newTicketJsonMapper() {
        return new TicketJsonMapper();
    }
}
