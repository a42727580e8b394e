/*
 * Supplies QuizMediatorImpl objects to Dagger; get(), provideInstance() and newQuizMediatorImpl()
 * each construct a new mediator with no arguments.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz;

import dagger.internal.Factory;

public final class QuizMediatorImpl_Factory implements Factory<QuizMediatorImpl> {
  /**
   * Stateless, so create() always returns this single shared factory.
   */
  public static final QuizMediatorImpl_Factory INSTANCE = new QuizMediatorImpl_Factory();

  @Override
  public QuizMediatorImpl get() {
    return provideInstance();
  }

  public static QuizMediatorImpl_Factory create() {
    return INSTANCE;
  }

  public static QuizMediatorImpl newQuizMediatorImpl() {
    return new QuizMediatorImpl();
  }

  public static QuizMediatorImpl provideInstance() {
    return new QuizMediatorImpl();
  }
}
