/*
 * Builds GetFavoriteQuestionsCountCommand objects for Dagger from a QuestionDao provider. get()
 * hands the stored provider to the static provideInstance, which asks it for a QuestionDao on
 * every call, so each get() yields a new command; newGetFavoriteQuestionsCountCommand builds one
 * from a QuestionDao the caller already holds.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteQuestionsCountCommand_Factory implements Factory<GetFavoriteQuestionsCountCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  public GetFavoriteQuestionsCountCommand_Factory(Provider<QuestionDao> questionDaoProvider) {
    this.questionDaoProvider = questionDaoProvider;
  }

  @Override
  public GetFavoriteQuestionsCountCommand get() {
    return provideInstance(questionDaoProvider);
  }

  public static GetFavoriteQuestionsCountCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider) {
    return new GetFavoriteQuestionsCountCommand_Factory(questionDaoProvider);
  }

  public static GetFavoriteQuestionsCountCommand newGetFavoriteQuestionsCountCommand(
      QuestionDao questionDao) {
    return new GetFavoriteQuestionsCountCommand(questionDao);
  }

  public static GetFavoriteQuestionsCountCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider) {
    // The provider is only read here, when a command is built, never in the constructor, so the
    // DAO is resolved lazily.
    return new GetFavoriteQuestionsCountCommand(questionDaoProvider.get());
  }
}
