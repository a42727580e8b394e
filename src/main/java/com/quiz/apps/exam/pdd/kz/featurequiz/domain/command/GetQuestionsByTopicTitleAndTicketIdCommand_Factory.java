/*
 * Builds GetQuestionsByTopicTitleAndTicketIdCommand objects from a QuestionDao and a
 * QuestionDtoMapper. The factory keeps providers for both; get() passes them to provideInstance,
 * which resolves them in DAO-then-mapper order and constructs a new command, so repeated calls
 * never return the same command object.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionsByTopicTitleAndTicketIdCommand_Factory implements Factory<GetQuestionsByTopicTitleAndTicketIdCommand> {
  /**
   * Final references, so a factory always builds from the providers it was created with.
   */
  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetQuestionsByTopicTitleAndTicketIdCommand_Factory(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  public static GetQuestionsByTopicTitleAndTicketIdCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // A null provider field fails here with a NullPointerException, since the constructor accepts
    // nulls without checking.
    return new GetQuestionsByTopicTitleAndTicketIdCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }

  @Override
  public GetQuestionsByTopicTitleAndTicketIdCommand get() {
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetQuestionsByTopicTitleAndTicketIdCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetQuestionsByTopicTitleAndTicketIdCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetQuestionsByTopicTitleAndTicketIdCommand newGetQuestionsByTopicTitleAndTicketIdCommand(
      QuestionDao questionDao, QuestionDtoMapper questionDtoMapper) {
    // Construction without providers, from objects the caller already holds.
    return new GetQuestionsByTopicTitleAndTicketIdCommand(questionDao, questionDtoMapper);
  }
}
