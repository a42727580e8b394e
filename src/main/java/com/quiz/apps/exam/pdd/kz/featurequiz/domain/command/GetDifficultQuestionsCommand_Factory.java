/*
 * Produces GetDifficultQuestionsCommand instances for Dagger: the factory stores providers for a
 * QuestionDao and a QuestionDtoMapper, and every get() resolves both and builds a new command from
 * them.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDifficultQuestionsCommand_Factory implements Factory<GetDifficultQuestionsCommand> {
  /**
   * Neither provider is touched in the constructor, so a null or failing provider shows up only
   * when get() is first called.
   */
  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetDifficultQuestionsCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetDifficultQuestionsCommand get() {
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetDifficultQuestionsCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // Static equivalent of the constructor, letting wiring code obtain the factory without calling
    // new.
    return new GetDifficultQuestionsCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetDifficultQuestionsCommand newGetDifficultQuestionsCommand(
      QuestionDao questionDao, QuestionDtoMapper questionDtoMapper) {
    return new GetDifficultQuestionsCommand(questionDao, questionDtoMapper);
  }

  public static GetDifficultQuestionsCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // Whether the DAO and mapper are shared between commands depends on how those providers are
    // bound, not on this method.
    return new GetDifficultQuestionsCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
