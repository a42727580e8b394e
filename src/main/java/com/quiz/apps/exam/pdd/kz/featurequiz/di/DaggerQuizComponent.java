/*
 * Assembles the objects the quiz screens need and hands them to fragments. Construction runs in
 * two stages. initialize wraps the host's DiProvider and the DataModule DAO factories into cached
 * providers and builds the router. initialize2 then layers the question commands and the two
 * view-model factories on top of those providers. Each inject method fills a fragment with a fresh
 * ViewModelFactory, the component's single router and, for two fragments, objects fetched from
 * DiProvider. Every object reached through DiProvider is null-checked, and a null fails with a
 * NullPointerException instead of being passed on.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.ViewModelFactory;
import com.quiz.apps.exam.pdd.kz.core.utils.Settings;
import com.quiz.apps.exam.pdd.kz.core.utils.Settings_Factory;
import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao;
import com.quiz.apps.exam.pdd.kz.database.dao.TopicDao;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.ProfileMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.AddFavoriteQuestionCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.DeleteFavoriteQuestionCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetAllQuestionsCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetDifficultQuestionsCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetErrorsQuestionsCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetExamQuestionsCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetFavoriteQuestionsCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetQuestionsByTicketIdCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetQuestionsByTopicTitleAndTicketIdCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetQuestionsByTopicTitleCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.GetRandomQuestionsCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.MarkQuestionAsCorrectCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.MarkQuestionAsIncorrectCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.UpdateTicketCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.UpdateTopicCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizFragment;
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizResultAnswersFragment;
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizResultFragment;
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizResultFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.router.QuizRouter;
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.router.QuizRouterImpl_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels.QuizResultsViewModel;
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels.QuizResultsViewModel_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels.QuizViewModel;
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels.QuizViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Cached DAOs and the router live per instance, so a second component built from the same inputs
 * starts with empty caches.
 */
public final class DaggerQuizComponent implements QuizComponent {
  /**
   * Kept after construction because the inject methods call it on every injection, not only during
   * setup.
   */
  public DiProvider diProvider;

  /**
   * Each DAO provider is wrapped in DoubleCheck. The first get() asks DataModule for the DAO, and
   * later calls return that same object for this component's lifetime.
   */
  public Provider<TicketDao> ticketDaoProvider;

  public Provider<TopicDao> topicDaoProvider;

  public Provider<QuestionDao> questionDaoProvider;

  public Provider<CorrectQuestionDao> correctQuestionDaoProvider;

  public Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  /**
   * Also wrapped in DoubleCheck, so every fragment injected by this component receives the same
   * router object.
   */
  public Provider<QuizRouter> quizRouterProvider;

  /**
   * initialize must run before initialize2, because the command factories built in initialize2
   * read the DAO provider fields. Reversed, those factories would receive null providers.
   */
  public DaggerQuizComponent(Builder builder) {
    diProvider = builder.provider;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point: set diProvider, which is required, and optionally dataModule, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This provider does not cache. Each get() asks DiProvider for the database again, but that
    // happens only when a DAO provider is first read, since the DAO providers cache their results.
    appDatabaseProvider =
        new AppDatabaseProvider(builder.provider);
    ticketDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvideTicketDaoFactory.create(builder.module, appDatabaseProvider));
    topicDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvideTopicDaoFactory.create(builder.module, appDatabaseProvider));
    questionDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvideQuestionDaoFactory.create(builder.module, appDatabaseProvider));
    correctQuestionDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvideCorrectQuestionDaoFactory.create(builder.module, appDatabaseProvider));
    incorrectQuestionDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvideIncorrectQuestionDaoFactory.create(
                builder.module, appDatabaseProvider));
    // The raw Provider cast lets the implementation's factory stand in for Provider<QuizRouter>.
    // ProfileMediatorProvider defers the DiProvider lookup until the factory calls get().
    this.quizRouterProvider =
        DoubleCheck.provider(
            (Provider) QuizRouterImpl_Factory.create(
                new ProfileMediatorProvider(builder.provider)));
  }

  @Override
  public void inject(QuizFragment quizFragment) {
    // A new ViewModelFactory is built per call, but it wraps the same view-model factories created
    // in initialize2.
    MvvmFragment_MembersInjector.injectViewModelFactory(quizFragment, createViewModelFactory());
    // The first call anywhere in this component builds the router; later injections reuse it.
    MvvmFragment_MembersInjector.injectRouter(quizFragment, quizRouterProvider.get());
    // Settings is built directly from the context here rather than through settingsFactory. A null
    // context throws a NullPointerException after the view-model factory and router are already
    // set on the fragment.
    QuizFragment_MembersInjector.injectSettings(
        quizFragment, new Settings(Preconditions.checkNotNull(diProvider.provideContext(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(QuizResultFragment fragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(fragment, quizRouterProvider.get());
    QuizResultFragment_MembersInjector.injectSettings(
        fragment, new Settings(Preconditions.checkNotNull(diProvider.provideContext(), "Cannot return null from a non-@Nullable component method")));
    // The alarm helper is fetched from DiProvider on every injection and is not cached by this
    // component.
    QuizResultFragment_MembersInjector.injectAlarmHelper(
        fragment, Preconditions.checkNotNull(diProvider.provideAlarmHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This fragment gets only the view-model factory and the router, with no Settings or alarm
   * helper.
   */
  @Override
  public void inject(QuizResultAnswersFragment fragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(fragment, quizRouterProvider.get());
  }

  /**
   * Unlike the DAO and router providers, the factory fields below are not wrapped in DoubleCheck.
   */
  public Settings_Factory settingsFactory;

  public UpdateTicketCommand_Factory updateTicketCommand;

  public UpdateTopicCommand_Factory updateTopicCommand;

  public AddFavoriteQuestionCommand_Factory addFavoriteQuestionCommand;

  public MarkQuestionAsCorrectCommand_Factory markQuestionAsCorrectCommand;

  public DeleteFavoriteQuestionCommand_Factory deleteFavoriteQuestionCommand;

  public MarkQuestionAsIncorrectCommand_Factory markQuestionAsIncorrectCommand;

  public GetQuestionsByTicketIdCommand_Factory getQuestionsByTicketIdCommand;

  public GetExamQuestionsCommand_Factory getExamQuestionsCommand;

  public GetQuestionsByTopicTitleCommand_Factory getQuestionsByTopicTitleCommand;

  public GetErrorsQuestionsCommand_Factory getErrorsQuestionsCommand;

  public GetAllQuestionsCommand_Factory getAllQuestionsCommand;

  public GetRandomQuestionsCommand_Factory getRandomQuestionsCommand;

  public GetFavoriteQuestionsCommand_Factory getFavoriteQuestionsCommand;

  public GetDifficultQuestionsCommand_Factory getDifficultQuestionsCommand;

  public QuizViewModel_Factory quizViewModelFactory;

  public QuizResultsViewModel_Factory quizResultsViewModelFactory;

  /**
   * Assigned in initialize and read only by the DAO factories.
   */
  public AppDatabaseProvider appDatabaseProvider;

  /**
   * Reads ticketDaoProvider and the other DAO provider fields, so it must run after initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Settings for the view models goes through ContextProvider, which reads the context from
    // DiProvider each time it is asked.
    this.settingsFactory = Settings_Factory.create(new ContextProvider(builder.provider));
    this.updateTicketCommand = UpdateTicketCommand_Factory.create(ticketDaoProvider);
    this.updateTopicCommand = UpdateTopicCommand_Factory.create(topicDaoProvider);
    this.addFavoriteQuestionCommand =
        AddFavoriteQuestionCommand_Factory.create(questionDaoProvider);
    // Both mark commands take the correct and incorrect question DAO providers, in that order.
    this.markQuestionAsCorrectCommand =
        MarkQuestionAsCorrectCommand_Factory.create(
            correctQuestionDaoProvider, incorrectQuestionDaoProvider);
    this.deleteFavoriteQuestionCommand =
        DeleteFavoriteQuestionCommand_Factory.create(questionDaoProvider);
    this.markQuestionAsIncorrectCommand =
        MarkQuestionAsIncorrectCommand_Factory.create(
            correctQuestionDaoProvider, incorrectQuestionDaoProvider);
    // Each query command gets its own QuestionDtoMapper_Factory.create() result alongside
    // questionDaoProvider.
    this.getQuestionsByTicketIdCommand =
        GetQuestionsByTicketIdCommand_Factory.create(
            questionDaoProvider, QuestionDtoMapper_Factory.create());
    this.getExamQuestionsCommand =
        GetExamQuestionsCommand_Factory.create(
            questionDaoProvider, QuestionDtoMapper_Factory.create());
    this.getQuestionsByTopicTitleCommand =
        GetQuestionsByTopicTitleCommand_Factory.create(
            questionDaoProvider, QuestionDtoMapper_Factory.create());
    // This is the only query command that also needs incorrectQuestionDaoProvider, which is passed
    // ahead of the question DAO.
    this.getErrorsQuestionsCommand =
        GetErrorsQuestionsCommand_Factory.create(
            incorrectQuestionDaoProvider,
            questionDaoProvider,
            QuestionDtoMapper_Factory.create());
    this.getAllQuestionsCommand =
        GetAllQuestionsCommand_Factory.create(
            questionDaoProvider, QuestionDtoMapper_Factory.create());
    this.getRandomQuestionsCommand =
        GetRandomQuestionsCommand_Factory.create(
            questionDaoProvider, QuestionDtoMapper_Factory.create());
    this.getFavoriteQuestionsCommand =
        GetFavoriteQuestionsCommand_Factory.create(
            questionDaoProvider, QuestionDtoMapper_Factory.create());
    this.getDifficultQuestionsCommand =
        GetDifficultQuestionsCommand_Factory.create(
            questionDaoProvider, QuestionDtoMapper_Factory.create());
    // Kept as a local rather than a field because only quizViewModelFactory uses it, as its last
    // argument.
    GetQuestionsByTopicTitleAndTicketIdCommand_Factory
        getQuestionsByTopicTitleAndTicketIdCommand = 
            GetQuestionsByTopicTitleAndTicketIdCommand_Factory.create(
        		questionDaoProvider, QuestionDtoMapper_Factory.create());
    // Positions must match QuizViewModel_Factory.create: settings first, then the update, favorite
    // and mark commands, then the query commands.
    this.quizViewModelFactory =
        QuizViewModel_Factory.create(
            settingsFactory,
            updateTicketCommand,
            updateTopicCommand,
            addFavoriteQuestionCommand,
            markQuestionAsCorrectCommand,
            deleteFavoriteQuestionCommand,
            markQuestionAsIncorrectCommand,
            getQuestionsByTicketIdCommand,
            getExamQuestionsCommand,
            getQuestionsByTopicTitleCommand,
            getErrorsQuestionsCommand,
            getAllQuestionsCommand,
            getRandomQuestionsCommand,
            getFavoriteQuestionsCommand,
            getDifficultQuestionsCommand,
            getQuestionsByTopicTitleAndTicketIdCommand);
    // The results view model depends only on settings.
    this.quizResultsViewModelFactory = QuizResultsViewModel_Factory.create(settingsFactory);
  }

  /**
   * Registers exactly QuizViewModel and QuizResultsViewModel; any other view-model class is absent
   * from the map.
   */
  public final ViewModelFactory createViewModelFactory() {
    // newMapBuilder(2) sizes the map for these two entries. The raw Provider casts let each typed
    // factory fit the Provider<ViewModel> value type.
    return new ViewModelFactory(
        MapBuilder
            .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(QuizViewModel.class, (Provider) quizViewModelFactory)
            .put(QuizResultsViewModel.class, (Provider) quizResultsViewModelFactory)
            .build());
  }

  /**
   * Collects the component's inputs; the DaggerQuizComponent constructor reads these public fields
   * directly.
   */
  public static final class Builder {

    public DataModule module;
    
    public DiProvider provider;

    /**
     * Optional, but an explicit null throws a NullPointerException here instead of falling back to
     * the default module.
     */
    public Builder dataModule(DataModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Required; a null argument is rejected immediately with a NullPointerException.
     */
    public Builder diProvider(DiProvider provider) {
      this.provider = Preconditions.checkNotNull(provider);
      return this;
    }

    /**
     * For example, builder().diProvider(p).build() gets a default DataModule, while
     * builder().build() throws an IllegalStateException naming DiProvider.
     */
    public QuizComponent build() {
      if (module == null) {
        this.module = new DataModule();
      }
      if (provider == null) {
        throw new IllegalStateException(DiProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuizComponent(this);
    }
  }

  /**
   * Adapts DiProvider.provideAppDatabase() to Provider so the DAO factories can take it. It does
   * not cache, and a null result throws a NullPointerException.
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
   * Same pattern for ProfileMediator, used only by the router factory.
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
  
  /**
   * Same pattern for Context, used only by settingsFactory.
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
}
