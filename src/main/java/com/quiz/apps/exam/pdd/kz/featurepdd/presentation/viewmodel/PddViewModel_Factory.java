/*
 * Supplies PddViewModel objects for injection through a single shared factory. Each of get,
 * provideInstance and newPddViewModel builds a fresh view model with the no-argument constructor,
 * so two requests never share one.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.viewmodel;

import dagger.internal.Factory;

public final class PddViewModel_Factory implements Factory<PddViewModel> {
  public static final PddViewModel_Factory INSTANCE = new PddViewModel_Factory();

  @Override
  public PddViewModel get() {
    return provideInstance();
  }

  public static PddViewModel_Factory create() {
    return INSTANCE;
  }

  public static PddViewModel newPddViewModel() {
    return new PddViewModel();
  }

  public static PddViewModel provideInstance() {
    return new PddViewModel();
  }
}
