/*
 * Builds GetProfileCommand objects from four DAO providers: ticket, question, correct-question and
 * incorrect-question. A factory instance keeps the providers, and each get call passes them to
 * provideInstance. That method asks each provider for one DAO and hands all four to a new command.
 * create wraps providers in a factory, while newGetProfileCommand takes DAOs already in hand and
 * calls no provider.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.domain.commands;

import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileCommand_Factory implements Factory<GetProfileCommand> {
  /**
   * The factory keeps providers rather than DAOs, so each get call asks them again; whether two
   * commands share a DAO depends on how each provider is bound.
   */
  public final Provider<TicketDao> ticketDaoProvider;

  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<CorrectQuestionDao> correctQuestionDaoProvider;

  public final Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  public GetProfileCommand_Factory(Provider<TicketDao> ticketDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    this.ticketDaoProvider = ticketDaoProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.correctQuestionDaoProvider = correctQuestionDaoProvider;
    this.incorrectQuestionDaoProvider = incorrectQuestionDaoProvider;
  }

  @Override
  public GetProfileCommand get() {
    // Routes through the static builder, so the instance path and direct static callers build the
    // command the same way.
    return provideInstance(ticketDaoProvider, questionDaoProvider, correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static GetProfileCommand provideInstance(Provider<TicketDao> ticketDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    // The four get calls run left to right in constructor order; if an earlier provider throws,
    // the later ones are never asked and no command is built.
    return new GetProfileCommand(ticketDaoProvider.get(), questionDaoProvider.get(), correctQuestionDaoProvider.get(), incorrectQuestionDaoProvider.get());
  }

  public static GetProfileCommand_Factory create(Provider<TicketDao> ticketDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    // Only stores the providers; no DAO is fetched until get is called.
    return new GetProfileCommand_Factory(ticketDaoProvider, questionDaoProvider, correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static GetProfileCommand newGetProfileCommand(TicketDao ticketDao, QuestionDao questionDao,
      CorrectQuestionDao correctQuestionDao, IncorrectQuestionDao incorrectQuestionDao) {
    // Builds straight from the given DAOs, with no provider lookup.
    return new GetProfileCommand(ticketDao, questionDao, correctQuestionDao, incorrectQuestionDao);
  }
}
