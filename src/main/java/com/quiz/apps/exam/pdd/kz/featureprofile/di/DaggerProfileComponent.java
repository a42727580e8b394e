/*
 * Wires the profile feature's object graph. The builder collects a DiProvider and an optional
 * DataModule, the constructor turns them into a chain of providers, and each inject method hands a
 * view model factory, a router and Settings to one screen. Everything from the wider app is pulled
 * through DiProvider by small adapter classes at the bottom, namely the database, context, version
 * name and four mediators, and each adapter rejects a null result. The DAO providers and the
 * router are wrapped in DoubleCheck, so each is built once per component and then reused. View
 * models, commands and Settings are created afresh on each request.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.di;

import android.content.Context;

import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.ViewModelFactory;
import com.quiz.apps.exam.pdd.kz.core.utils.Settings;
import com.quiz.apps.exam.pdd.kz.core.utils.Settings_Factory;
import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.AppMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.PddMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.QuizMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.TicketsMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider;
import com.quiz.apps.exam.pdd.kz.featureprofile.domain.commands.GetProfileCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featureprofile.domain.commands.ResetDatabaseCommand_Factory;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.ExamTimerActivity;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.ExamTimerActivity_MembersInjector;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.FullVersionActivity;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.FullVersionActivity_MembersInjector;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.PurchasePromoActivity;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.PurchasePromoActivity_MembersInjector;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.DiscountFullVersionFragment;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ExamTimerV1Fragment;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ExamTimerV1Fragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ExamTimerV2Fragment;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ExamTimerV2Fragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.FullVersionFragment;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ProfileFragment;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ProfileFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.SettingsFragment;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.SettingsFragment_MembersInjector;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.mappers.ProfileInfoMapper_Factory;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouter;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouterImpl_Factory;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.viewmodels.ProfileViewModel;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.viewmodels.ProfileViewModel_Factory;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.viewmodels.SettingsViewModel;
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.viewmodels.SettingsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerProfileComponent implements ProfileComponent {
  /**
   * Wrapped in DoubleCheck in the constructor, so the first get builds the DAO from the database
   * and later calls return that same object. The next three DAO fields follow the same rule.
   */
  public Provider<TicketDao> ticketDaoProvider;

  public Provider<QuestionDao> questionDaoProvider;

  public Provider<CorrectQuestionDao> correctQuestionDaoProvider;

  public Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  /**
   * Not cached: each get asks DiProvider for the database again. The DAO providers above still
   * call it only once each, because of their DoubleCheck wrapping.
   */
  public AppDatabaseProvider appDatabaseProvider;

  /**
   * Unscoped, so each get builds a new profile command from the four cached DAO providers.
   */
  public GetProfileCommand_Factory getProfileCommandProvider;

  /**
   * Unscoped; each get builds a Settings from a context fetched through a ContextProvider at that
   * moment.
   */
  public Settings_Factory settingsProvider;

  /**
   * Registered under ProfileViewModel.class in viewModelFactory. Each get builds a new view model
   * from a new command, a new mapper and a new Settings.
   */
  public ProfileViewModel_Factory profileViewModelProvider;

  /**
   * Registered under SettingsViewModel.class in viewModelFactory. Each get builds a new view
   * model.
   */
  public SettingsViewModel_Factory settingsViewModelProvider;

  /**
   * Held in DoubleCheck, so every inject method below receives the same router instance for the
   * life of this component.
   */
  public Provider<ProfileRouter> profileRouterProvider;

  /**
   * Used after construction by settings(), which asks it for the context directly instead of going
   * through settingsProvider.
   */
  public DiProvider diProvider;

  /**
   * Order matters here. appDatabaseProvider must exist before the DAO factories capture it, the
   * DAO providers before the profile command, and settingsProvider before both view model
   * factories. Assigning them in another order would pass null providers into the factories that
   * hold them.
   */
  public DaggerProfileComponent(Builder builder) {
    this.appDatabaseProvider = new AppDatabaseProvider(builder.diProvider);
    this.ticketDaoProvider = DoubleCheck.provider(DataModule_ProvideTicketDaoFactory.create(builder.dataModule, appDatabaseProvider));
    this.questionDaoProvider = DoubleCheck.provider(DataModule_ProvideQuestionDaoFactory.create(builder.dataModule, appDatabaseProvider));
    this.correctQuestionDaoProvider = DoubleCheck.provider(DataModule_ProvideCorrectQuestionDaoFactory.create(builder.dataModule, appDatabaseProvider));
    this.incorrectQuestionDaoProvider = DoubleCheck.provider(DataModule_ProvideIncorrectQuestionDaoFactory.create(builder.dataModule, appDatabaseProvider));
    this.getProfileCommandProvider = GetProfileCommand_Factory.create(ticketDaoProvider, questionDaoProvider, correctQuestionDaoProvider, incorrectQuestionDaoProvider);
    this.settingsProvider = Settings_Factory.create(new ContextProvider(builder.diProvider));
    this.profileViewModelProvider = ProfileViewModel_Factory.create(getProfileCommandProvider, ProfileInfoMapper_Factory.create(), settingsProvider);
    // Kept local because only the settings view model needs it. It is unscoped, so each settings
    // view model gets its own reset command.
    ResetDatabaseCommand_Factory resetDatabaseCommandProvider = ResetDatabaseCommand_Factory.create(appDatabaseProvider);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsProvider, resetDatabaseCommandProvider, new AppVersionNameProvider(builder.diProvider));
    // The four mediator adapters are passed in quiz, tickets, PDD, app order. The raw Provider
    // cast lets the implementation factory be stored as a Provider of ProfileRouter.
    this.profileRouterProvider = DoubleCheck.provider((Provider) ProfileRouterImpl_Factory.create(new QuizMediatorProvider(builder.diProvider), new TicketsMediatorProvider(builder.diProvider), new PddMediatorProvider(builder.diProvider), new AppMediatorProvider(builder.diProvider)));
    // Assigned last because nothing in the constructor reads it; settings() is its only reader.
    this.diProvider = builder.diProvider;
  }

  /**
   * Builds a new Settings on every call from the context DiProvider returns. If that context is
   * null it throws NullPointerException carrying the given message.
   */
  public final Settings settings() {
    return new Settings(Preconditions.checkNotNull(diProvider.provideContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new ViewModelFactory on each call, backed by a two-entry map from view model class to
   * its provider. Screens can ask it for ProfileViewModel or SettingsViewModel; no other class has
   * an entry in this map.
   */
  public final ViewModelFactory viewModelFactory() {
    return new ViewModelFactory((Map) MapBuilder.newMapBuilder(2).put(ProfileViewModel.class, profileViewModelProvider).put(SettingsViewModel.class, settingsViewModelProvider).build());
  }

  /**
   * Sets the fragment's view model factory and shared router through the common MvvmFragment
   * injector, then its own settings field.
   */
  @Override
  public void inject(ProfileFragment profileFragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(profileFragment, viewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(profileFragment, profileRouterProvider.get());
    ProfileFragment_MembersInjector.injectSettings(profileFragment, settings());
  }

  /**
   * Same three steps as the profile fragment: a new view model factory, the shared router and a
   * fresh Settings.
   */
  @Override
  public void inject(SettingsFragment settingsFragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(settingsFragment, viewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(settingsFragment, profileRouterProvider.get());
    SettingsFragment_MembersInjector.injectSettings(settingsFragment, settings());
  }

  /**
   * Activities get no view model factory here, only a fresh Settings and the shared router.
   */
  @Override
  public void inject(FullVersionActivity fullVersionActivity) {
    FullVersionActivity_MembersInjector.injectSettings(fullVersionActivity, settings());
    FullVersionActivity_MembersInjector.injectRouter(fullVersionActivity, profileRouterProvider.get());
  }

  /**
   * Same as the full-version activity: a fresh Settings, then the shared router.
   */
  @Override
  public void inject(PurchasePromoActivity purchasePromoActivity) {
    PurchasePromoActivity_MembersInjector.injectSettings(purchasePromoActivity, settings());
    PurchasePromoActivity_MembersInjector.injectRouter(purchasePromoActivity, profileRouterProvider.get());
  }

  /**
   * Only the base fragment members are set; this fragment receives no Settings.
   */
  @Override
  public void inject(FullVersionFragment fullVersionFragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(fullVersionFragment, viewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(fullVersionFragment, profileRouterProvider.get());
  }

  /**
   * Like the full-version fragment, it gets just a view model factory and the shared router.
   */
  @Override
  public void inject(DiscountFullVersionFragment discountFullVersionFragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(discountFullVersionFragment, viewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(discountFullVersionFragment, profileRouterProvider.get());
  }

  /**
   * A fresh Settings and the shared router, with no view model factory.
   */
  @Override
  public void inject(ExamTimerActivity examTimerActivity) {
    ExamTimerActivity_MembersInjector.injectSettings(examTimerActivity, settings());
    ExamTimerActivity_MembersInjector.injectRouter(examTimerActivity, profileRouterProvider.get());
  }

  /**
   * Base fragment members first, then a fresh Settings, in the same order as the profile fragment.
   */
  @Override
  public void inject(ExamTimerV1Fragment examTimerV1Fragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(examTimerV1Fragment, viewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(examTimerV1Fragment, profileRouterProvider.get());
    ExamTimerV1Fragment_MembersInjector.injectSettings(examTimerV1Fragment, settings());
  }

  /**
   * Identical wiring to the V1 timer fragment, through its own members injector.
   */
  @Override
  public void inject(ExamTimerV2Fragment examTimerV2Fragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(examTimerV2Fragment, viewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(examTimerV2Fragment, profileRouterProvider.get());
    ExamTimerV2Fragment_MembersInjector.injectSettings(examTimerV2Fragment, settings());
  }

  /**
   * Entry point: set diProvider, optionally dataModule, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two inputs until build; both setters return this so calls can be chained.
   */
  public static final class Builder {
    public DataModule dataModule;

    public DiProvider diProvider;

    public Builder() {
    }

    /**
     * Rejects null at once with NullPointerException. A module is only defaulted in build when
     * this setter was never called.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Rejects null with NullPointerException. Calling this is the only way to pass the check in
     * build.
     */
    public Builder diProvider(DiProvider diProvider) {
      this.diProvider = Preconditions.checkNotNull(diProvider);
      return this;
    }

    /**
     * A missing DataModule is replaced by a new default one. A missing DiProvider instead stops
     * the build with IllegalStateException naming the DiProvider class, since every database,
     * context and mediator lookup goes through it.
     */
    public ProfileComponent build() {
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (diProvider == null) {
        throw new IllegalStateException(DiProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }
  }

  /**
   * Adapts DiProvider.provideAppDatabase to a Provider. It asks on each get and throws
   * NullPointerException if the result is null; the adapters below follow the same pattern for
   * their own DiProvider method.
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
   * Backs settingsProvider; each get fetches the context again rather than keeping one.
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
   * Feeds the settings view model its version name string, fetched anew on each get.
   */
  public static final class AppVersionNameProvider implements Provider<String> {
    public final DiProvider diProvider;

    public AppVersionNameProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public final String get() {
      return Preconditions.checkNotNull(diProvider.provideAppVersionName(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to the router factory, which DoubleCheck calls once, so this is asked once per
   * component.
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
   * Same single use as the quiz adapter: an argument to the cached router.
   */
  public static final class TicketsMediatorProvider implements Provider<TicketsMediator> {
    public final DiProvider diProvider;

    public TicketsMediatorProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public final TicketsMediator get() {
      return Preconditions.checkNotNull(diProvider.provideTicketsMediator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Another router argument, fetched through providePddMediator.
   */
  public static final class PddMediatorProvider implements Provider<PddMediator> {
    public final DiProvider diProvider;

    public PddMediatorProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public final PddMediator get() {
      return Preconditions.checkNotNull(diProvider.providePddMediator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches the AppMediator through provideAddMediator and rejects null like the others.
   */
  public static final class AppMediatorProvider implements Provider<AppMediator> {
    public final DiProvider diProvider;

    public AppMediatorProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public final AppMediator get() {
      return Preconditions.checkNotNull(diProvider.provideAddMediator(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
