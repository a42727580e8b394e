/*
 * A Dagger Factory for TopicsViewModel that keeps one Provider per constructor argument, in the
 * order the constructor takes them. create builds the factory from providers. newTopicsViewModel
 * takes finished instances and skips providers. get goes through provideInstance.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels;

import com.quiz.apps.exam.pdd.kz.featuretickets.domain.command.GetTopicsCommand;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.mapper.TopicModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TopicsViewModel on every get(), resolving both providers again.
 */
public final class TopicsViewModel_Factory implements Factory<TopicsViewModel> {
  public final Provider<GetTopicsCommand> getTopicsCommandProvider;

  public final Provider<TopicModelMapper> topicModelMapperProvider;

  public TopicsViewModel_Factory(Provider<GetTopicsCommand> getTopicsCommandProvider,
      Provider<TopicModelMapper> topicModelMapperProvider) {
    this.getTopicsCommandProvider = getTopicsCommandProvider;
    this.topicModelMapperProvider = topicModelMapperProvider;
  }

  @Override
  public TopicsViewModel get() {
    // Delegates to provideInstance, so get and the static path build the view model in the same
    // way.
    return provideInstance(getTopicsCommandProvider, topicModelMapperProvider);
  }

  public static TopicsViewModel_Factory create(Provider<GetTopicsCommand> getTopicsCommandProvider,
      Provider<TopicModelMapper> topicModelMapperProvider) {
    return new TopicsViewModel_Factory(getTopicsCommandProvider, topicModelMapperProvider);
  }

  public static TopicsViewModel newTopicsViewModel(GetTopicsCommand getTopicsCommand, TopicModelMapper topicModelMapper) {
    return new TopicsViewModel(getTopicsCommand, topicModelMapper);
  }

  public static TopicsViewModel provideInstance(Provider<GetTopicsCommand> getTopicsCommandProvider,
      Provider<TopicModelMapper> topicModelMapperProvider) {
    // Each provider's get() is called once per view model, the command first. Whether those values
    // are shared between view models depends on each provider's own scope.
    return new TopicsViewModel(getTopicsCommandProvider.get(), topicModelMapperProvider.get());
  }
}
