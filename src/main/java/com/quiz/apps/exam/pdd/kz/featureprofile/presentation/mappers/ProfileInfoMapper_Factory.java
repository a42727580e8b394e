/*
 * Supplies ProfileInfoMapper objects to Dagger; get(), provideInstance() and
 * newProfileInfoMapper() each build a new mapper with no arguments.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.mappers;

import dagger.internal.Factory;

public final class ProfileInfoMapper_Factory implements Factory<ProfileInfoMapper> {
  /**
   * Holds no state, so create() returns this one shared factory.
   */
  public static final ProfileInfoMapper_Factory INSTANCE = new ProfileInfoMapper_Factory();

  @Override
  public ProfileInfoMapper get() {
    return provideInstance();
  }

  public static ProfileInfoMapper_Factory create() {
    return INSTANCE;
  }

  public static ProfileInfoMapper newProfileInfoMapper() {
    return new ProfileInfoMapper();
  }

  public static ProfileInfoMapper provideInstance() {
    return new ProfileInfoMapper();
  }
}
