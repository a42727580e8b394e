/*
 * Supplies GetQuestionsByTopicTitleCommand instances via Dagger's Factory interface: a QuestionDao
 * provider and a QuestionDtoMapper provider are stored, and get() resolves both through
 * provideInstance to build a new command per call. No topic title is taken here; only the
 * dependencies are passed in.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionsByTopicTitleCommand_Factory implements Factory<GetQuestionsByTopicTitleCommand> {
  /**
   * Both providers are read on every get(), not once at construction.
   */
  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetQuestionsByTopicTitleCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetQuestionsByTopicTitleCommand get() {
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetQuestionsByTopicTitleCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // Static entry that just calls the constructor with the same two providers.
    return new GetQuestionsByTopicTitleCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetQuestionsByTopicTitleCommand newGetQuestionsByTopicTitleCommand(
      QuestionDao questionDao, QuestionDtoMapper questionDtoMapper) {
    return new GetQuestionsByTopicTitleCommand(questionDao, questionDtoMapper);
  }

  public static GetQuestionsByTopicTitleCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // Distinct commands may still share one DAO or mapper if the providers return the same object.
    return new GetQuestionsByTopicTitleCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
