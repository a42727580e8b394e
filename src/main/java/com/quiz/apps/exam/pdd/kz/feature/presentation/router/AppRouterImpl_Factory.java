/*
 * Supplies AppRouterImpl objects with no dependencies; every call to get, provideInstance or
 * newAppRouterImpl constructs a new router, so any sharing must come from a wrapping provider.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.router;

import dagger.internal.Factory;

public final class AppRouterImpl_Factory implements Factory<AppRouterImpl> {
  /**
   * Shared instance returned by create, which is possible because the factory holds no state.
   */
  public static final AppRouterImpl_Factory INSTANCE = new AppRouterImpl_Factory();

  @Override
  public AppRouterImpl get() {
    return provideInstance();
  }

  public static AppRouterImpl_Factory create() {
    return INSTANCE;
  }

  public static AppRouterImpl newAppRouterImpl() {
    return new AppRouterImpl();
  }

  public static AppRouterImpl provideInstance() {
    return new AppRouterImpl();
  }
}
