/*
 * Supplies GetTopicsCommand instances to Dagger from four providers: topics, incorrect questions,
 * questions and a TopicDtoMapper. create() and the constructor only hold the providers. get()
 * forwards them to provideInstance, which resolves each one once per call and passes the results
 * by position to the command constructor. newGetTopicsCommand skips the providers for callers that
 * already have all four dependencies.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.TopicDao;
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.mapper.TopicDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopicsCommand_Factory implements Factory<GetTopicsCommand> {
  public final Provider<TopicDao> topicDaoProvider;

  public final Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<TopicDtoMapper> topicDtoMapperProvider;

  /**
   * All four providers are stored as given, with no null check, so a null provider fails only
   * later, when get() calls it.
   */
  public GetTopicsCommand_Factory(Provider<TopicDao> topicDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<TopicDtoMapper> topicDtoMapperProvider) {
    this.topicDaoProvider = topicDaoProvider;
    this.incorrectQuestionDaoProvider = incorrectQuestionDaoProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.topicDtoMapperProvider = topicDtoMapperProvider;
  }

  @Override
  public GetTopicsCommand get() {
    // Delegating to the static method keeps a single construction path, used both by get() and by
    // callers that hold only providers.
    return provideInstance(topicDaoProvider, incorrectQuestionDaoProvider, questionDaoProvider, topicDtoMapperProvider);
  }

  public static GetTopicsCommand_Factory create(Provider<TopicDao> topicDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<TopicDtoMapper> topicDtoMapperProvider) {
    return new GetTopicsCommand_Factory(topicDaoProvider, incorrectQuestionDaoProvider, questionDaoProvider, topicDtoMapperProvider);
  }

  public static GetTopicsCommand newGetTopicsCommand(TopicDao topicDao,
      IncorrectQuestionDao incorrectQuestionDao, QuestionDao questionDao,
      TopicDtoMapper topicDtoMapper) {
    return new GetTopicsCommand(topicDao, incorrectQuestionDao, questionDao, topicDtoMapper);
  }

  public static GetTopicsCommand provideInstance(Provider<TopicDao> topicDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<TopicDtoMapper> topicDtoMapperProvider) {
    // The providers are queried left to right (topics, incorrect questions, questions, mapper),
    // each exactly once, and a new command comes back on every call.
    return new GetTopicsCommand(topicDaoProvider.get(), incorrectQuestionDaoProvider.get(), questionDaoProvider.get(), topicDtoMapperProvider.get());
  }
}
