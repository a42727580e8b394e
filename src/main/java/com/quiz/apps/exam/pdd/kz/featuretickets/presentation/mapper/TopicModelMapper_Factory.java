/*
 * Supplies TopicModelMapper objects to Dagger with no dependencies. create() always returns the
 * shared INSTANCE, while get() and both static builders construct a new mapper on every call.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.mapper;

import dagger.internal.Factory;

public final class TopicModelMapper_Factory implements Factory<TopicModelMapper> {
  public static final TopicModelMapper_Factory INSTANCE = new TopicModelMapper_Factory();

  @Override
  public TopicModelMapper get() {
    return provideInstance();
  }

  public static TopicModelMapper_Factory create() {
    return INSTANCE;
  }

  public static TopicModelMapper newTopicModelMapper() {
    return new TopicModelMapper();
  }

  public static TopicModelMapper provideInstance() {
    return new TopicModelMapper();
  }
}
