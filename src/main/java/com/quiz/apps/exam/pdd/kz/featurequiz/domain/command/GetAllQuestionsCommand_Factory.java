/*
 * Creates GetAllQuestionsCommand objects from a QuestionDao and a QuestionDtoMapper, both held as
 * providers and resolved only when get() runs. Each get() goes through provideInstance, which
 * pulls one instance from each provider and hands them to a new command, so this class never
 * caches a command.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllQuestionsCommand_Factory implements Factory<GetAllQuestionsCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetAllQuestionsCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetAllQuestionsCommand get() {
    // The providers are passed in the same order as the command's constructor parameters, DAO
    // first and mapper second.
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetAllQuestionsCommand_Factory create(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetAllQuestionsCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  /**
   * For callers holding ready dependencies; no provider lookup happens.
   */
  public static GetAllQuestionsCommand newGetAllQuestionsCommand(QuestionDao questionDao,
      QuestionDtoMapper questionDtoMapper) {
    return new GetAllQuestionsCommand(questionDao, questionDtoMapper);
  }

  public static GetAllQuestionsCommand provideInstance(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetAllQuestionsCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
