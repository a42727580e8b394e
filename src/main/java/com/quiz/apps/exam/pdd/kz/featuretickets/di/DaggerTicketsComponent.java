/*
 * Wires the tickets feature by building a chain of providers in the constructor. The chain pulls
 * the database, context and mediators from a DiProvider, turns the database into DAOs, the DAOs
 * into commands and the commands into view-model factories. Each inject method then gives a
 * fragment a ViewModelFactory keyed by view-model class, plus the shared router. Instances come
 * only from Builder, which requires a DiProvider. Nothing is fetched from the DiProvider until
 * some provider's get runs.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.di;

import android.content.Context;

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.ViewModelFactory;
import com.quiz.apps.exam.pdd.kz.core.utils.Settings_Factory;
import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao;
import com.quiz.apps.exam.pdd.kz.database.dao.TopicDao;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.ProfileMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.QuizMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider;
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.command.GetFavoriteQuestionsCountCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.command.GetTicketsCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.command.GetTopicsCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.mapper.TicketDtoMapper_Factory;
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.mapper.TopicDtoMapper_Factory;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.GamesFragment;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.SmartTrainFragment;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.TicketsFragment;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.TopicsFragment;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.mapper.TicketModelMapper_Factory;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.mapper.TopicModelMapper_Factory;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.router.TicketsRouter;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.router.TicketsRouterImpl_Factory;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels.GamesViewModel;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels.GamesViewModel_Factory;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels.TicketsViewModel;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels.TicketsViewModel_Factory;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels.TopicsViewModel;
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels.TopicsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerTicketsComponent implements TicketsComponent {
  /**
   * Wrapped in DoubleCheck, so the first DAO obtained is reused for the component's lifetime; the
   * other three DAO providers and the router work the same way.
   */
  public Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  public Provider<QuestionDao> questionDaoProvider;

  /**
   * Asks the DiProvider on every get, but the DoubleCheck DAO providers call it at most once each.
   */
  public AppDatabaseProvider appDatabaseProvider;

  public Provider<TopicDao> topicDaoProvider;

  public GetFavoriteQuestionsCountCommand_Factory getFavoriteQuestionsCountCommandFactory;

  /**
   * Not wrapped in DoubleCheck, so this component caches nothing for view models.
   */
  public TopicsViewModel_Factory topicsViewModelFactory;

  public GamesViewModel_Factory gamesViewModelFactory;

  public Provider<TicketDao> ticketDaoProvider;

  public TicketsViewModel_Factory ticketsViewModelFactory;

  public Provider<TicketsRouter> ticketsRouterProvider;

  /**
   * Each factory captures the fields it is given at creation time, so appDatabaseProvider must be
   * set before the DAO providers, and questionDaoProvider before the favourite-count command;
   * reordering would pass null into a factory.
   */
  public DaggerTicketsComponent(Builder builder) {
    this.appDatabaseProvider = new AppDatabaseProvider(builder.diProvider);
    this.ticketDaoProvider = DoubleCheck.provider(DataModule_ProvideTicketDaoFactory.create(builder.dataModule, appDatabaseProvider));
    this.ticketsViewModelFactory = TicketsViewModel_Factory.create(GetTicketsCommand_Factory.create(ticketDaoProvider, TicketDtoMapper_Factory.create()), TicketModelMapper_Factory.create());
    this.topicDaoProvider = DoubleCheck.provider(DataModule_ProvideTopicDaoFactory.create(builder.dataModule, appDatabaseProvider));
    this.incorrectQuestionDaoProvider = DoubleCheck.provider(DataModule_ProvideIncorrectQuestionDaoFactory.create(builder.dataModule, appDatabaseProvider));
    this.questionDaoProvider = DoubleCheck.provider(DataModule_ProvideQuestionDaoFactory.create(builder.dataModule, appDatabaseProvider));
    this.topicsViewModelFactory = TopicsViewModel_Factory.create(GetTopicsCommand_Factory.create(topicDaoProvider, incorrectQuestionDaoProvider, questionDaoProvider, TopicDtoMapper_Factory.create()), TopicModelMapper_Factory.create());
    this.getFavoriteQuestionsCountCommandFactory = GetFavoriteQuestionsCountCommand_Factory.create(questionDaoProvider);
    this.gamesViewModelFactory = GamesViewModel_Factory.create(getFavoriteQuestionsCountCommandFactory, Settings_Factory.create(new ContextProvider(builder.diProvider)));
    // The raw cast lets the implementation's factory serve as Provider<TicketsRouter>; with
    // DoubleCheck, every fragment injected by this component gets the same router object.
    this.ticketsRouterProvider = DoubleCheck.provider((Provider) TicketsRouterImpl_Factory.create(new QuizMediatorProvider(builder.diProvider), new ProfileMediatorProvider(builder.diProvider)));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new three-entry map on every call, so each injected fragment gets its own
   * ViewModelFactory, while the map values are the same factory objects held in the fields.
   */
  @SuppressWarnings("unchecked")
  public final ViewModelFactory createViewModelFactory() {
    return new ViewModelFactory((Map) MapBuilder.newMapBuilder(3).put(TicketsViewModel.class, ticketsViewModelFactory).put(TopicsViewModel.class, topicsViewModelFactory).put(GamesViewModel.class, gamesViewModelFactory).build());
  }

  /**
   * The first inject of any fragment creates the router and later injections reuse it.
   */
  @Override
  public void inject(TicketsFragment fragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(fragment, ticketsRouterProvider.get());
  }

  @Override
  public void inject(TopicsFragment fragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(fragment, ticketsRouterProvider.get());
  }

  @Override
  public void inject(SmartTrainFragment fragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(fragment, ticketsRouterProvider.get());
  }

  @Override
  public void inject(GamesFragment fragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(fragment, ticketsRouterProvider.get());
  }

  /**
   * Setters may be called in any order; a later call replaces an earlier value.
   */
  public static final class Builder {
    public DataModule dataModule;

    public DiProvider diProvider;

    public Builder() {
    }

    public Builder dataModule(DataModule dataModule) {
      // Preconditions.checkNotNull throws NullPointerException, so a null is refused here rather
      // than at build time.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder diProvider(DiProvider diProvider) {
      this.diProvider = Preconditions.checkNotNull(diProvider);
      return this;
    }

    /**
     * A missing DataModule gets a default. A missing DiProvider throws IllegalStateException,
     * since every outside dependency comes from it. Each build call makes a separate component
     * with its own cached DAOs and router.
     */
    public TicketsComponent build() {
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (diProvider == null) {
        throw new IllegalStateException(DiProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketsComponent(this);
    }
  }

  /**
   * Adapts the DiProvider's database method to Provider and turns a null return into a
   * NullPointerException with this message.
   */
  public static final class AppDatabaseProvider implements Provider<AppDatabase> {
    public final DiProvider diProvider;

    public AppDatabaseProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public final AppDatabase get() {
      return Preconditions.checkNotNull(diProvider.provideAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the Context handed to Settings.
   */
  public static final class ContextProvider implements Provider<Context> {
    public final DiProvider diProvider;

    public ContextProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public final Context get() {
      return Preconditions.checkNotNull(diProvider.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the quiz mediator given to the router factory.
   */
  public static final class QuizMediatorProvider implements Provider<QuizMediator> {
    public final DiProvider diProvider;

    public QuizMediatorProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public final QuizMediator get() {
      return Preconditions.checkNotNull(diProvider.provideQuizMediator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the profile mediator, the router's second input.
   */
  public static final class ProfileMediatorProvider implements Provider<ProfileMediator> {
    public final DiProvider diProvider;

    public ProfileMediatorProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public final ProfileMediator get() {
      return Preconditions.checkNotNull(diProvider.provideProfileMediator(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
