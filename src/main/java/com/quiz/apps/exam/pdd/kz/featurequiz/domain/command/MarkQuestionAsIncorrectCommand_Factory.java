/*
 * Produces MarkQuestionAsIncorrectCommand objects from the same two DAOs as the correct-answer
 * command: a CorrectQuestionDao and an IncorrectQuestionDao. Each arrives as a provider; get()
 * delegates to provideInstance, which resolves the correct-question DAO first and the
 * incorrect-question DAO second, then builds a new command, so no instance is reused across calls.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkQuestionAsIncorrectCommand_Factory implements Factory<MarkQuestionAsIncorrectCommand> {
  /**
   * Neither provider is called during construction, so building the factory never touches either
   * DAO.
   */
  public final Provider<CorrectQuestionDao> correctQuestionDaoProvider;

  public final Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  public MarkQuestionAsIncorrectCommand_Factory(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    this.correctQuestionDaoProvider = correctQuestionDaoProvider;
    this.incorrectQuestionDaoProvider = incorrectQuestionDaoProvider;
  }

  public static MarkQuestionAsIncorrectCommand provideInstance(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    // Both DAOs must resolve before the command exists; a failure in either leaves nothing built.
    return new MarkQuestionAsIncorrectCommand(correctQuestionDaoProvider.get(), incorrectQuestionDaoProvider.get());
  }

  @Override
  public MarkQuestionAsIncorrectCommand get() {
    return provideInstance(correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static MarkQuestionAsIncorrectCommand_Factory create(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    return new MarkQuestionAsIncorrectCommand_Factory(correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static MarkQuestionAsIncorrectCommand newMarkQuestionAsIncorrectCommand(
      CorrectQuestionDao correctQuestionDao, IncorrectQuestionDao incorrectQuestionDao) {
    return new MarkQuestionAsIncorrectCommand(correctQuestionDao, incorrectQuestionDao);
  }
}
