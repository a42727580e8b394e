/*
 * Produces PddMediatorImpl objects that need no arguments; get, provideInstance and
 * newPddMediatorImpl each return a newly constructed mediator rather than a cached one.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd;

import dagger.internal.Factory;

public final class PddMediatorImpl_Factory implements Factory<PddMediatorImpl> {
  /**
   * This factory is stateless, so create returns this single shared object.
   */
  public static final PddMediatorImpl_Factory INSTANCE = new PddMediatorImpl_Factory();

  @Override
  public PddMediatorImpl get() {
    return provideInstance();
  }

  public static PddMediatorImpl_Factory create() {
    return INSTANCE;
  }

  public static PddMediatorImpl newPddMediatorImpl() {
    return new PddMediatorImpl();
  }

  public static PddMediatorImpl provideInstance() {
    return new PddMediatorImpl();
  }
}
