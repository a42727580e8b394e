/*
 * Supplies DeleteFavoriteQuestionCommand instances through Dagger's Factory interface, resolving a
 * QuestionDao from the stored provider at each get() and wrapping it in a new command.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFavoriteQuestionCommand_Factory implements Factory<DeleteFavoriteQuestionCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  public DeleteFavoriteQuestionCommand_Factory(Provider<QuestionDao> questionDaoProvider) {
    this.questionDaoProvider = questionDaoProvider;
  }

  @Override
  public DeleteFavoriteQuestionCommand get() {
    // Delegates to the static builder so the provider route and direct callers share one
    // construction path.
    return provideInstance(questionDaoProvider);
  }

  public static DeleteFavoriteQuestionCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider) {
    return new DeleteFavoriteQuestionCommand_Factory(questionDaoProvider);
  }

  public static DeleteFavoriteQuestionCommand newDeleteFavoriteQuestionCommand(
      QuestionDao questionDao) {
    // Skips providers entirely, for callers that already hold a QuestionDao.
    return new DeleteFavoriteQuestionCommand(questionDao);
  }

  public static DeleteFavoriteQuestionCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider) {
    return new DeleteFavoriteQuestionCommand(questionDaoProvider.get());
  }
}
