/*
 * Creates GetFavoriteQuestionsCommand instances from a QuestionDao and a QuestionDtoMapper held
 * behind providers; get() delegates to provideInstance, which resolves both and builds a new
 * command each time.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteQuestionsCommand_Factory implements Factory<GetFavoriteQuestionsCommand> {
  /**
   * Stored unresolved; the factory itself holds no DAO, only the means to fetch one.
   */
  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetFavoriteQuestionsCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetFavoriteQuestionsCommand get() {
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetFavoriteQuestionsCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // Returns a new factory on each call, sharing the same provider objects passed in.
    return new GetFavoriteQuestionsCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetFavoriteQuestionsCommand newGetFavoriteQuestionsCommand(QuestionDao questionDao,
      QuestionDtoMapper questionDtoMapper) {
    return new GetFavoriteQuestionsCommand(questionDao, questionDtoMapper);
  }

  public static GetFavoriteQuestionsCommand provideInstance(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // A provider that throws during get() leaves no command built, since construction happens only
    // after both are resolved.
    return new GetFavoriteQuestionsCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
