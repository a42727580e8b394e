/*
 * Supplies TopicDtoMapper objects to Dagger with no dependencies. create() always returns the
 * single shared INSTANCE, while get() and both static builders construct a new mapper on every
 * call.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.domain.mapper;

import dagger.internal.Factory;

public final class TopicDtoMapper_Factory implements Factory<TopicDtoMapper> {
  public static final TopicDtoMapper_Factory INSTANCE = new TopicDtoMapper_Factory();

  @Override
  public TopicDtoMapper get() {
    return provideInstance();
  }

  public static TopicDtoMapper_Factory create() {
    return INSTANCE;
  }

  public static TopicDtoMapper newTopicDtoMapper() {
    return new TopicDtoMapper();
  }

  public static TopicDtoMapper provideInstance() {
    return new TopicDtoMapper();
  }
}
