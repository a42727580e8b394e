/*
 * Builds AddFavoriteQuestionCommand objects for Dagger's Factory contract: the factory holds a
 * Provider of QuestionDao and, on every get(), asks it for a DAO and passes that into a fresh
 * command.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFavoriteQuestionCommand_Factory implements Factory<AddFavoriteQuestionCommand> {
  /**
   * Kept unresolved so the DAO is looked up only when a command is built, not when the factory is
   * made.
   */
  public final Provider<QuestionDao> questionDaoProvider;

  public AddFavoriteQuestionCommand_Factory(Provider<QuestionDao> questionDaoProvider) {
    this.questionDaoProvider = questionDaoProvider;
  }

  @Override
  public AddFavoriteQuestionCommand get() {
    return provideInstance(questionDaoProvider);
  }

  public static AddFavoriteQuestionCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider) {
    return new AddFavoriteQuestionCommand_Factory(questionDaoProvider);
  }

  public static AddFavoriteQuestionCommand newAddFavoriteQuestionCommand(
      QuestionDao questionDao) {
    return new AddFavoriteQuestionCommand(questionDao);
  }

  public static AddFavoriteQuestionCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider) {
    return new AddFavoriteQuestionCommand(questionDaoProvider.get());
  }
}
