/*
 * Creates GetRandomQuestionsCommand objects from a QuestionDao and a QuestionDtoMapper supplied as
 * providers; each get() resolves the pair and builds a new command, and the static
 * newGetRandomQuestionsCommand does the same from objects already in hand.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRandomQuestionsCommand_Factory implements Factory<GetRandomQuestionsCommand> {
  /**
   * Stored as passed, without null checks; problems with a provider appear only when a command is
   * built.
   */
  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetRandomQuestionsCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetRandomQuestionsCommand get() {
    // Every call builds anew, so two callers of get() never share a command.
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetRandomQuestionsCommand_Factory create(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetRandomQuestionsCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetRandomQuestionsCommand newGetRandomQuestionsCommand(QuestionDao questionDao,
      QuestionDtoMapper questionDtoMapper) {
    return new GetRandomQuestionsCommand(questionDao, questionDtoMapper);
  }

  public static GetRandomQuestionsCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // The DAO is fetched before the mapper, matching the constructor's parameter order.
    return new GetRandomQuestionsCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
