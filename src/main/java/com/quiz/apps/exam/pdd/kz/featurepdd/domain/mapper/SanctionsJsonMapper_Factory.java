/*
 * Supplies SanctionsJsonMapper objects with no dependencies; get, provideInstance and
 * newSanctionsJsonMapper each construct a new mapper.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.domain.mapper;

import dagger.internal.Factory;

public final class SanctionsJsonMapper_Factory implements Factory<SanctionsJsonMapper> {
  /**
   * Single stateless factory that create returns to every caller.
   */
  public static final SanctionsJsonMapper_Factory INSTANCE = new SanctionsJsonMapper_Factory();

  @Override
  public SanctionsJsonMapper get() {
    return provideInstance();
  }

  public static SanctionsJsonMapper_Factory create() {
    return INSTANCE;
  }

  public static SanctionsJsonMapper newSanctionsJsonMapper() {
    return new SanctionsJsonMapper();
  }

  public static SanctionsJsonMapper provideInstance() {
    return new SanctionsJsonMapper();
  }
}
