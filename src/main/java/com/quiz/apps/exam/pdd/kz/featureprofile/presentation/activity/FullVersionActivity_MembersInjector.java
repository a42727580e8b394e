/*
 * Fills the settings and router fields of an existing FullVersionActivity from two providers.
 * injectMembers fetches one value from each provider per call, settings before the router, and
 * assigns them through the static helpers. create returns the injector typed as MembersInjector,
 * so callers depend only on that interface.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity;

import com.quiz.apps.exam.pdd.kz.core.utils.Settings;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullVersionActivity_MembersInjector implements MembersInjector<FullVersionActivity> {
  public final Provider<Settings> settingsProvider;

  public final Provider<ProfileRouter> routerProvider;

  public FullVersionActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ProfileRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FullVersionActivity> create(Provider<Settings> settingsProvider,
      Provider<ProfileRouter> routerProvider) {
    return new FullVersionActivity_MembersInjector(settingsProvider, routerProvider);
  }

  @Override
  public void injectMembers(FullVersionActivity instance) {
    // Injecting the same activity again overwrites both fields with whatever the providers return
    // at that moment.
    injectSettings(instance, settingsProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectSettings(FullVersionActivity instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectRouter(FullVersionActivity instance, ProfileRouter router) {
    // A plain assignment with no null check, so a null router from the caller is stored as is.
    instance.router = router;
  }
}
