/*
 * Supplies GetExamQuestionsCommand objects through Dagger's Factory, pairing a QuestionDao with a
 * QuestionDtoMapper; both arrive as providers and are resolved each time get() runs, so every call
 * returns a separate command.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExamQuestionsCommand_Factory implements Factory<GetExamQuestionsCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetExamQuestionsCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetExamQuestionsCommand get() {
    // Passes the stored providers rather than resolved objects, keeping resolution lazy until a
    // command is actually built.
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetExamQuestionsCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetExamQuestionsCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetExamQuestionsCommand newGetExamQuestionsCommand(QuestionDao questionDao,
      QuestionDtoMapper questionDtoMapper) {
    // Direct construction from already resolved objects, with no provider involved.
    return new GetExamQuestionsCommand(questionDao, questionDtoMapper);
  }

  public static GetExamQuestionsCommand provideInstance(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // Two get() calls on the factory give two distinct commands, even if both providers return the
    // same DAO and mapper.
    return new GetExamQuestionsCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
