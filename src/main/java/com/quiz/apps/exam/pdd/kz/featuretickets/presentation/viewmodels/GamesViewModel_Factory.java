/*
 * Adapts GamesViewModel's constructor to Dagger's Provider interface. Every get builds a new view
 * model with a command and a Settings fetched from their providers at that moment. The static
 * create and newGamesViewModel let a component wire it either from providers or from ready
 * instances.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels;

import com.quiz.apps.exam.pdd.kz.featuretickets.domain.command.GetFavoriteQuestionsCountCommand;
import com.quiz.apps.exam.pdd.kz.core.utils.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GamesViewModel on every get(), resolving both providers again.
 */
public final class GamesViewModel_Factory implements Factory<GamesViewModel> {
  /**
   * Set once in the constructor and read on every get.
   */
  public final Provider<GetFavoriteQuestionsCountCommand> getFavoriteQuestionsCountCommandProvider;

  public final Provider<Settings> settingsProvider;

  public GamesViewModel_Factory(Provider<GetFavoriteQuestionsCountCommand> getFavoriteQuestionsCountCommandProvider,
      Provider<Settings> settingsProvider) {
    this.getFavoriteQuestionsCountCommandProvider = getFavoriteQuestionsCountCommandProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GamesViewModel get() {
    return provideInstance(getFavoriteQuestionsCountCommandProvider, settingsProvider);
  }

  public static GamesViewModel_Factory create(Provider<GetFavoriteQuestionsCountCommand> getFavoriteQuestionsCountCommandProvider,
      Provider<Settings> settingsProvider) {
    return new GamesViewModel_Factory(getFavoriteQuestionsCountCommandProvider, settingsProvider);
  }

  public static GamesViewModel newGamesViewModel(GetFavoriteQuestionsCountCommand getFavoriteQuestionsCountCommand, Settings settings) {
    return new GamesViewModel(getFavoriteQuestionsCountCommand, settings);
  }

  /**
   * Passes the command first and Settings second, the same order as the GamesViewModel
   * constructor. Each provider may return a new object on every call unless its binding is scoped.
   */
  public static GamesViewModel provideInstance(Provider<GetFavoriteQuestionsCountCommand> getFavoriteQuestionsCountCommandProvider,
      Provider<Settings> settingsProvider) {
    return new GamesViewModel(getFavoriteQuestionsCountCommandProvider.get(), settingsProvider.get());
  }
}
