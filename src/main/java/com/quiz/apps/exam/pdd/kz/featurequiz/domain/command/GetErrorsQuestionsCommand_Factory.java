/*
 * Builds GetErrorsQuestionsCommand objects from three dependencies: an IncorrectQuestionDao, a
 * QuestionDao and a QuestionDtoMapper. The factory keeps a provider for each, and get() forwards
 * all three to provideInstance, which resolves them and constructs a fresh command on every call.
 * newGetErrorsQuestionsCommand offers the same construction for callers that already hold the
 * resolved objects.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetErrorsQuestionsCommand_Factory implements Factory<GetErrorsQuestionsCommand> {
  /**
   * The three providers are stored as given, with no null checks; each is dereferenced only inside
   * provideInstance.
   */
  public final Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetErrorsQuestionsCommand_Factory(Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.incorrectQuestionDaoProvider = incorrectQuestionDaoProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  public static GetErrorsQuestionsCommand provideInstance(
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // Providers are resolved left to right, incorrect-question DAO first, then question DAO, then
    // mapper, matching the constructor's parameter order; if one throws, the ones after it are
    // never asked.
    return new GetErrorsQuestionsCommand(incorrectQuestionDaoProvider.get(), questionDaoProvider.get(), questionDtoMapperProvider.get());
  }

  @Override
  public GetErrorsQuestionsCommand get() {
    return provideInstance(incorrectQuestionDaoProvider, questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetErrorsQuestionsCommand_Factory create(
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetErrorsQuestionsCommand_Factory(incorrectQuestionDaoProvider, questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetErrorsQuestionsCommand newGetErrorsQuestionsCommand(
      IncorrectQuestionDao incorrectQuestionDao, QuestionDao questionDao,
      QuestionDtoMapper questionDtoMapper) {
    return new GetErrorsQuestionsCommand(incorrectQuestionDao, questionDao, questionDtoMapper);
  }
}
