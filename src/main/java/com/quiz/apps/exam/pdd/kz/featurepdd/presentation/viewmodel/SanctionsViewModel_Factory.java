/*
 * Builds a SanctionsViewModel from a GetSanctionsCommand and a SanctionsModelMapper, each supplied
 * by a provider. create only stores the two providers. Each get calls provideInstance, which asks
 * both providers for a value at that moment and passes them to the constructor, so every get
 * yields a new view model. newSanctionsViewModel does the same from objects the caller already
 * holds.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.viewmodel;

import com.quiz.apps.exam.pdd.kz.featurepdd.domain.command.GetSanctionsCommand;
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.mapper.SanctionsModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SanctionsViewModel_Factory implements Factory<SanctionsViewModel> {
  /**
   * Read again on every get; this factory never keeps the command it receives.
   */
  public final Provider<GetSanctionsCommand> getSanctionsCommandProvider;

  /**
   * Also read on every get. When the mapper factory above is plugged in here, each view model gets
   * its own mapper.
   */
  public final Provider<SanctionsModelMapper> sanctionsModelMapperProvider;

  public SanctionsViewModel_Factory(Provider<GetSanctionsCommand> getSanctionsCommandProvider,
      Provider<SanctionsModelMapper> sanctionsModelMapperProvider) {
    this.getSanctionsCommandProvider = getSanctionsCommandProvider;
    this.sanctionsModelMapperProvider = sanctionsModelMapperProvider;
  }

  @Override
  public SanctionsViewModel get() {
    return provideInstance(getSanctionsCommandProvider, sanctionsModelMapperProvider);
  }

  public static SanctionsViewModel_Factory create(
      Provider<GetSanctionsCommand> getSanctionsCommandProvider,
      Provider<SanctionsModelMapper> sanctionsModelMapperProvider) {
    return new SanctionsViewModel_Factory(getSanctionsCommandProvider, sanctionsModelMapperProvider);
  }

  public static SanctionsViewModel newSanctionsViewModel(GetSanctionsCommand getSanctionsCommand,
      SanctionsModelMapper sanctionsModelMapper) {
    return new SanctionsViewModel(getSanctionsCommand, sanctionsModelMapper);
  }

  public static SanctionsViewModel provideInstance(
      Provider<GetSanctionsCommand> getSanctionsCommandProvider,
      Provider<SanctionsModelMapper> sanctionsModelMapperProvider) {
    // The command is fetched before the mapper, which matches the constructor's parameter order.
    return new SanctionsViewModel(getSanctionsCommandProvider.get(), sanctionsModelMapperProvider.get());
  }
}
