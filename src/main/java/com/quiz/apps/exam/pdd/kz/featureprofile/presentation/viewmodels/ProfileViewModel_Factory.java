/*
 * Builds ProfileViewModel objects for Dagger from three providers: the profile command, the
 * ProfileInfoMapper and Settings. The providers are stored at construction. Each get() resolves
 * all three and calls the view model's constructor, so each call gives a separate view model.
 * newProfileViewModel() covers the case where the three values are already in hand.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.viewmodels;

import com.quiz.apps.exam.pdd.kz.core.utils.Settings;
import com.quiz.apps.exam.pdd.kz.featureprofile.domain.commands.GetProfileCommand;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.mappers.ProfileInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Fields hold providers, not values, so nothing is resolved until get() is called.
   */
  public final Provider<GetProfileCommand> getProfileCommandProvider;

  public final Provider<ProfileInfoMapper> profileInfoMapperProvider;

  public final Provider<Settings> settingsProvider;

  public ProfileViewModel_Factory(Provider<GetProfileCommand> getProfileCommandProvider,
      Provider<ProfileInfoMapper> profileInfoMapperProvider,
      Provider<Settings> settingsProvider) {
    this.getProfileCommandProvider = getProfileCommandProvider;
    this.profileInfoMapperProvider = profileInfoMapperProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Routes through provideInstance so both entry points build the same way.
    return provideInstance(getProfileCommandProvider, profileInfoMapperProvider, settingsProvider);
  }

  public static ProfileViewModel_Factory create(
      Provider<GetProfileCommand> getProfileCommandProvider,
      Provider<ProfileInfoMapper> profileInfoMapperProvider,
      Provider<Settings> settingsProvider) {
    return new ProfileViewModel_Factory(getProfileCommandProvider, profileInfoMapperProvider, settingsProvider);
  }

  public static ProfileViewModel newProfileViewModel(GetProfileCommand getProfileCommand,
      ProfileInfoMapper profileInfoMapper, Settings settings) {
    return new ProfileViewModel(getProfileCommand, profileInfoMapper, settings);
  }

  public static ProfileViewModel provideInstance(
      Provider<GetProfileCommand> getProfileCommandProvider,
      Provider<ProfileInfoMapper> profileInfoMapperProvider,
      Provider<Settings> settingsProvider) {
    // Values are pulled in constructor order: command, mapper, settings. A provider that throws
    // stops construction before the view model exists.
    return new ProfileViewModel(getProfileCommandProvider.get(), profileInfoMapperProvider.get(), settingsProvider.get());
  }
}
