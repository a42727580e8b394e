/*
 * Supplies ProfileMediatorImpl objects for injection through one shared factory instance. get,
 * provideInstance and newProfileMediatorImpl each call the no-argument constructor, so nothing is
 * reused from one request to the next.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile;

import dagger.internal.Factory;

public final class ProfileMediatorImpl_Factory implements Factory<ProfileMediatorImpl> {
  public static final ProfileMediatorImpl_Factory INSTANCE = new ProfileMediatorImpl_Factory();

  @Override
  public ProfileMediatorImpl get() {
    return provideInstance();
  }

  public static ProfileMediatorImpl_Factory create() {
    return INSTANCE;
  }

  public static ProfileMediatorImpl newProfileMediatorImpl() {
    return new ProfileMediatorImpl();
  }

  public static ProfileMediatorImpl provideInstance() {
    return new ProfileMediatorImpl();
  }
}
