/*
 * Builds the feature's object graph from a single DiProvider and writes dependencies into
 * StartActivity, AppActivity and OnboardingActivity. The builder must receive a non-null
 * DiProvider before build(). The constructor then prepares a view model factory and a router
 * provider that keeps one router for the component's lifetime. Each inject method pulls platform
 * objects from the DiProvider, turns a null result into a NullPointerException, and gets Settings
 * from getSettings(), which builds a fresh one per call, so a single inject call can hand out
 * several distinct Settings objects.
 */
package com.quiz.apps.exam.pdd.kz.feature.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.quiz.apps.exam.pdd.kz.core.ABHelper;
import com.quiz.apps.exam.pdd.kz.core.presentation.activity.MvvmActivity_MembersInjector;
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.ViewModelFactory;
import com.quiz.apps.exam.pdd.kz.core.utils.Settings;
import com.quiz.apps.exam.pdd.kz.core.utils.Settings_Factory;
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider;
import com.quiz.apps.exam.pdd.kz.feature.domain.command.InitDatabaseCommand;
import com.quiz.apps.exam.pdd.kz.feature.domain.mapper.TicketJsonMapper;
import com.quiz.apps.exam.pdd.kz.feature.domain.mapper.TopicJsonMapper;
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity;
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity_MembersInjector;
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.OnboardingActivity;
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.OnboardingActivity_MembersInjector;
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.StartActivity;
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.StartActivity_MembersInjector;
import com.quiz.apps.exam.pdd.kz.feature.presentation.router.AppRouter;
import com.quiz.apps.exam.pdd.kz.feature.presentation.router.AppRouterImpl_Factory;
import com.quiz.apps.exam.pdd.kz.feature.presentation.viewmodel.AppViewModel;
import com.quiz.apps.exam.pdd.kz.feature.presentation.viewmodel.AppViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerAppFeatureComponent implements AppFeatureComponent {
    public DiProvider diProvider;
    /**
     * The factory draws its Settings from ContextProvider, so the context is requested from
     * diProvider at get() time rather than captured here.
     */
    public AppViewModel_Factory appViewModelFactory;
    public Provider<AppRouter> routerProvider;

    public DaggerAppFeatureComponent(Builder builder) {
        diProvider = builder.diProvider;
        appViewModelFactory = AppViewModel_Factory.create(Settings_Factory.create(new ContextProvider(diProvider)));
        // DoubleCheck memoizes the result: the first get() creates the router and every later call
        // on this component returns that same instance, so all AppActivity objects injected by one
        // component share a router. The raw cast fits the factory into Provider<AppRouter>.
        routerProvider = DoubleCheck.provider((Provider) AppRouterImpl_Factory.create());
    }

    /**
     * A new Settings on each call; a null context throws NullPointerException with the given
     * message before Settings is constructed.
     */
    public final Settings getSettings() {
        return new Settings(Preconditions.checkNotNull(diProvider.provideContext(),
                "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(StartActivity activity) {
        // Arguments are evaluated left to right, so a null database or resources throws before any
        // field is set. The command receives its own Settings, separate from the one assigned on
        // the activity next.
        StartActivity_MembersInjector.injectCommand(activity,
                new InitDatabaseCommand(
                        Preconditions.checkNotNull(diProvider.provideAppDatabase(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(diProvider.provideResources(),
                                "Cannot return null from a non-@Nullable component method"),
                        new TicketJsonMapper(),
                        new TopicJsonMapper(),
                        getSettings()));
        StartActivity_MembersInjector.injectSettings(activity, getSettings());
    }

    @Override
    public void inject(AppActivity activity) {
        // Only AppViewModel is registered, backed by the factory built in the constructor; the raw
        // cast lets that factory fill the Provider<ViewModel> slot.
        MvvmActivity_MembersInjector.injectViewModelFactory(activity,
                new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AppViewModel.class, (Provider) appViewModelFactory)));
        MvvmActivity_MembersInjector.injectRouter(activity, routerProvider.get());
        // ABHelper gets its own Settings, distinct from the one written into the activity at the
        // end.
        AppActivity_MembersInjector.injectAbHelper(activity, new ABHelper(getSettings()));
        // Mediators are requested from diProvider on each injection; a null one throws, leaving
        // the fields set earlier in place and later ones unset.
        AppActivity_MembersInjector.injectProfileMediator(activity,
                Preconditions.checkNotNull(diProvider.provideProfileMediator(),
                        "Cannot return null from a non-@Nullable component method"));
        AppActivity_MembersInjector.injectTicketsMediator(activity,
                Preconditions.checkNotNull(diProvider.provideTicketsMediator(),
                        "Cannot return null from a non-@Nullable component method"));
        AppActivity_MembersInjector.injectPddMediator(activity,
                Preconditions.checkNotNull(diProvider.providePddMediator(),
                        "Cannot return null from a non-@Nullable component method"));
        AppActivity_MembersInjector.injectSettings(activity, getSettings());
    }

    @Override
    public void inject(OnboardingActivity activity) {
        OnboardingActivity_MembersInjector.injectSettings(activity, getSettings());
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the one required dependency: passing null to diProvider() fails immediately, while
     * never calling it fails in build().
     */
    public static final class Builder {
        public DiProvider diProvider;

        /** Sets the value for diProvider by using the supplied {@code DiProvider} */
        public Builder diProvider(DiProvider diProvider) {
            this.diProvider = Preconditions.checkNotNull(diProvider);
            return this;
        }

        /** Builds an instance of {@code AppFeatureComponent} */
        public AppFeatureComponent build() {
            if (diProvider == null) {
                throw new IllegalStateException(
                        DiProvider.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppFeatureComponent(this);
        }
    }

    /**
     * Adapts diProvider to Provider<Context>, asking for the context again on every get() instead
     * of caching it and rejecting a null result.
     */
    public static final class ContextProvider implements Provider<Context> {
        public final DiProvider diProvider;

        public ContextProvider(DiProvider diProvider) {
            this.diProvider = diProvider;
        }

        @Override
        public final Context get() {
            return Preconditions.checkNotNull(diProvider.provideContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

}
