/*
 * Supplies SanctionsModelMapper objects for dependency injection through one shared, stateless
 * factory. get, provideInstance and newSanctionsModelMapper each call the no-argument constructor,
 * so every request yields a new mapper.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.mapper;

import dagger.internal.Factory;

public final class SanctionsModelMapper_Factory implements Factory<SanctionsModelMapper> {
  /**
   * The single instance handed out by create; it holds no state, so sharing it is enough.
   */
  public static final SanctionsModelMapper_Factory INSTANCE = new SanctionsModelMapper_Factory();

  @Override
  public SanctionsModelMapper get() {
    return provideInstance();
  }

  public static SanctionsModelMapper_Factory create() {
    return INSTANCE;
  }

  public static SanctionsModelMapper newSanctionsModelMapper() {
    return new SanctionsModelMapper();
  }

  public static SanctionsModelMapper provideInstance() {
    return new SanctionsModelMapper();
  }
}
