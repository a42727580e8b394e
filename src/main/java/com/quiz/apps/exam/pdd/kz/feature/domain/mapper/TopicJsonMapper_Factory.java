/*
 * Supplies TopicJsonMapper objects: one stateless factory is shared through INSTANCE and create(),
 * while get(), provideInstance() and newTopicJsonMapper() each construct a new mapper per call.
 */
package com.quiz.apps.exam.pdd.kz.feature.domain.mapper;

import dagger.internal.Factory;

public final class TopicJsonMapper_Factory implements Factory<TopicJsonMapper> {
    public static final TopicJsonMapper_Factory INSTANCE = new TopicJsonMapper_Factory();

    @Override
    public TopicJsonMapper get() {
        return provideInstance();
    }

    public static TopicJsonMapper provideInstance() {
        return new TopicJsonMapper();
    }

    public static TopicJsonMapper_Factory create() {
        return INSTANCE;
    }

    public static TopicJsonMapper newTopicJsonMapper() {
        return new TopicJsonMapper();
    }
}
