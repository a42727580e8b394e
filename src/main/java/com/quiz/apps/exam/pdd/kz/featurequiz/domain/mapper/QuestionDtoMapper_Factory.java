/*
 * Supplies QuestionDtoMapper objects through one shared factory object. Both building methods call
 * the no-argument constructor, so every request yields a separate mapper with no dependencies to
 * resolve.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper;

import dagger.internal.Factory;

public final class QuestionDtoMapper_Factory implements Factory<QuestionDtoMapper> {
  public static final QuestionDtoMapper_Factory INSTANCE = new QuestionDtoMapper_Factory();

  @Override
  public QuestionDtoMapper get() {
    return provideInstance();
  }

  public static QuestionDtoMapper_Factory create() {
    return INSTANCE;
  }

  public static QuestionDtoMapper newQuestionDtoMapper() {
    return new QuestionDtoMapper();
  }

  public static QuestionDtoMapper provideInstance() {
    return new QuestionDtoMapper();
  }
}
