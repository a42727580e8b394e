/*
 * Builds UpdateTopicCommand objects from a TopicDao provider; each get() resolves the DAO and
 * returns a new command.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.TopicDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTopicCommand_Factory implements Factory<UpdateTopicCommand> {
  /**
   * Not resolved here, so a null or failing provider is noticed only when get() runs.
   */
  public final Provider<TopicDao> topicDaoProvider;

  public UpdateTopicCommand_Factory(Provider<TopicDao> topicDaoProvider) {
    this.topicDaoProvider = topicDaoProvider;
  }

  @Override
  public UpdateTopicCommand get() {
    return provideInstance(topicDaoProvider);
  }

  public static UpdateTopicCommand_Factory create(Provider<TopicDao> topicDaoProvider) {
    return new UpdateTopicCommand_Factory(topicDaoProvider);
  }

  public static UpdateTopicCommand newUpdateTopicCommand(TopicDao topicDao) {
    // Builds directly from a TopicDao, with no provider involved.
    return new UpdateTopicCommand(topicDao);
  }

  public static UpdateTopicCommand provideInstance(Provider<TopicDao> topicDaoProvider) {
    // One provider lookup per command; nothing is cached.
    return new UpdateTopicCommand(topicDaoProvider.get());
  }
}
