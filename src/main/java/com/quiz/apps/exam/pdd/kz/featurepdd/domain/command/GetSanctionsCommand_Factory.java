/*
 * Creates GetSanctionsCommand objects from two providers, one for Android Resources and one for a
 * SanctionsJsonMapper. The factory only stores the providers; each get call asks both for a value
 * and passes them to a new command, so nothing is cached here.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.domain.command;

import android.content.res.Resources;

import com.quiz.apps.exam.pdd.kz.featurepdd.domain.mapper.SanctionsJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSanctionsCommand_Factory implements Factory<GetSanctionsCommand> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<SanctionsJsonMapper> sanctionsJsonMapperProvider;

  public GetSanctionsCommand_Factory(Provider<Resources> resourcesProvider,
      Provider<SanctionsJsonMapper> sanctionsJsonMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sanctionsJsonMapperProvider = sanctionsJsonMapperProvider;
  }

  @Override
  public GetSanctionsCommand get() {
    return provideInstance(resourcesProvider, sanctionsJsonMapperProvider);
  }

  public static GetSanctionsCommand_Factory create(Provider<Resources> resourcesProvider,
      Provider<SanctionsJsonMapper> sanctionsJsonMapperProvider) {
    return new GetSanctionsCommand_Factory(resourcesProvider, sanctionsJsonMapperProvider);
  }

  /**
   * For callers that already hold both values; neither provider is touched.
   */
  public static GetSanctionsCommand newGetSanctionsCommand(Resources resources,
      SanctionsJsonMapper sanctionsJsonMapper) {
    return new GetSanctionsCommand(resources, sanctionsJsonMapper);
  }

  /**
   * Resources are resolved before the mapper, following argument order; if either provider throws,
   * no command is constructed.
   */
  public static GetSanctionsCommand provideInstance(Provider<Resources> resourcesProvider,
      Provider<SanctionsJsonMapper> sanctionsJsonMapperProvider) {
    return new GetSanctionsCommand(resourcesProvider.get(), sanctionsJsonMapperProvider.get());
  }
}
