/*
 * Supplies PddRouterImpl objects for injection through one shared factory with no state. get,
 * provideInstance and newPddRouterImpl each build a new router with the no-argument constructor,
 * and nothing is cached between calls.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.router;

import dagger.internal.Factory;

public final class PddRouterImpl_Factory implements Factory<PddRouterImpl> {
  public static final PddRouterImpl_Factory INSTANCE = new PddRouterImpl_Factory();

  @Override
  public PddRouterImpl get() {
    return provideInstance();
  }

  public static PddRouterImpl_Factory create() {
    return INSTANCE;
  }

  public static PddRouterImpl newPddRouterImpl() {
    return new PddRouterImpl();
  }

  public static PddRouterImpl provideInstance() {
    return new PddRouterImpl();
  }
}
