/*
 * Constructs GetQuestionsByTicketIdCommand objects for Dagger: providers for a QuestionDao and a
 * QuestionDtoMapper are captured at construction, and each get() resolves them and wraps them in a
 * new command. No ticket id is involved here; the command receives only its dependencies.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionsByTicketIdCommand_Factory implements Factory<GetQuestionsByTicketIdCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  /**
   * The mapper provider is resolved after the DAO provider on every build.
   */
  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetQuestionsByTicketIdCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetQuestionsByTicketIdCommand get() {
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetQuestionsByTicketIdCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetQuestionsByTicketIdCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetQuestionsByTicketIdCommand newGetQuestionsByTicketIdCommand(
      QuestionDao questionDao, QuestionDtoMapper questionDtoMapper) {
    // Bypasses providers and takes the DAO and mapper exactly as passed.
    return new GetQuestionsByTicketIdCommand(questionDao, questionDtoMapper);
  }

  public static GetQuestionsByTicketIdCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // Each call yields a new command object; nothing is cached between calls.
    return new GetQuestionsByTicketIdCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
