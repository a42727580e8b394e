/*
 * Supplies AppMediatorImpl objects that take no constructor arguments; get, provideInstance and
 * newAppMediatorImpl each build a fresh mediator, so no instance is kept here.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.router;

import dagger.internal.Factory;

public final class AppMediatorImpl_Factory implements Factory<AppMediatorImpl> {
  /**
   * One stateless factory serves every caller, and create hands back this same object.
   */
  public static final AppMediatorImpl_Factory INSTANCE = new AppMediatorImpl_Factory();

  @Override
  public AppMediatorImpl get() {
    return provideInstance();
  }

  public static AppMediatorImpl_Factory create() {
    return INSTANCE;
  }

  public static AppMediatorImpl newAppMediatorImpl() {
    return new AppMediatorImpl();
  }

  public static AppMediatorImpl provideInstance() {
    return new AppMediatorImpl();
  }
}
