/*
 * Builds MarkQuestionAsCorrectCommand objects, each holding both a CorrectQuestionDao and an
 * IncorrectQuestionDao. The factory stores a provider for each DAO; get() passes them to
 * provideInstance, which resolves the correct-question DAO first, then the incorrect-question DAO,
 * and builds a new command.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkQuestionAsCorrectCommand_Factory implements Factory<MarkQuestionAsCorrectCommand> {
  /**
   * Both DAO providers are kept together because the command's constructor needs the two at once.
   */
  public final Provider<CorrectQuestionDao> correctQuestionDaoProvider;

  public final Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  public MarkQuestionAsCorrectCommand_Factory(Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    this.correctQuestionDaoProvider = correctQuestionDaoProvider;
    this.incorrectQuestionDaoProvider = incorrectQuestionDaoProvider;
  }

  public static MarkQuestionAsCorrectCommand provideInstance(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    // If resolving the correct-question DAO throws, the incorrect-question provider is never asked
    // and no command is made.
    return new MarkQuestionAsCorrectCommand(correctQuestionDaoProvider.get(), incorrectQuestionDaoProvider.get());
  }

  @Override
  public MarkQuestionAsCorrectCommand get() {
    return provideInstance(correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static MarkQuestionAsCorrectCommand_Factory create(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    return new MarkQuestionAsCorrectCommand_Factory(correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static MarkQuestionAsCorrectCommand newMarkQuestionAsCorrectCommand(
      CorrectQuestionDao correctQuestionDao, IncorrectQuestionDao incorrectQuestionDao) {
    // Argument order is fixed: correct-question DAO first, incorrect-question DAO second.
    return new MarkQuestionAsCorrectCommand(correctQuestionDao, incorrectQuestionDao);
  }
}
