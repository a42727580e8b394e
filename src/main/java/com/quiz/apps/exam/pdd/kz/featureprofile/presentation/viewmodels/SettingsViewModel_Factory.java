/*
 * Builds SettingsViewModel objects for Dagger from providers of Settings, the database-reset
 * command and a plain String. The providers are stored once. Each get() resolves all three and
 * passes them to the constructor, producing a new view model each time. newSettingsViewModel()
 * builds one from values already resolved.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.viewmodels;

import com.quiz.apps.exam.pdd.kz.core.utils.Settings;
import com.quiz.apps.exam.pdd.kz.featureprofile.domain.commands.ResetDatabaseCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  public final Provider<Settings> settingsProvider;

  public final Provider<ResetDatabaseCommand> resetDatabaseCommandProvider;

  /**
   * Provider of a bare String; the binding that creates this factory chooses which string it
   * supplies, not this class.
   */
  public final Provider<String> stringProvider;

  public SettingsViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<ResetDatabaseCommand> resetDatabaseCommandProvider,
      Provider<String> stringProvider) {
    this.settingsProvider = settingsProvider;
    this.resetDatabaseCommandProvider = resetDatabaseCommandProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SettingsViewModel get() {
    return provideInstance(settingsProvider, resetDatabaseCommandProvider, stringProvider);
  }

  public static SettingsViewModel_Factory create(Provider<Settings> settingsProvider,
      Provider<ResetDatabaseCommand> resetDatabaseCommandProvider,
      Provider<String> stringProvider) {
    return new SettingsViewModel_Factory(settingsProvider, resetDatabaseCommandProvider, stringProvider);
  }

  public static SettingsViewModel newSettingsViewModel(Settings settings,
      ResetDatabaseCommand resetDatabaseCommand, String string) {
    return new SettingsViewModel(settings, resetDatabaseCommand, string);
  }

  public static SettingsViewModel provideInstance(Provider<Settings> settingsProvider,
      Provider<ResetDatabaseCommand> resetDatabaseCommandProvider,
      Provider<String> stringProvider) {
    // Resolved in constructor order: settings, reset command, then the string.
    return new SettingsViewModel(settingsProvider.get(), resetDatabaseCommandProvider.get(), stringProvider.get());
  }
}
