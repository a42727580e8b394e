/*
 * Writes seven dependencies into an AppActivity. An injector instance keeps one provider per
 * dependency and, in injectMembers(), asks each for a value and assigns it. The static inject
 * methods assign a given value directly; the feature component uses them to fill the same fields
 * without creating an injector. The view model factory and router are written through
 * MvvmActivity_MembersInjector, while the rest go straight into AppActivity's own fields.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.activity;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.kz.core.ABHelper;
import com.quiz.apps.exam.pdd.kz.core.presentation.activity.MvvmActivity_MembersInjector;
import com.quiz.apps.exam.pdd.kz.core.utils.Settings;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.PddMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.ProfileMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.TicketsMediator;
import com.quiz.apps.exam.pdd.kz.feature.presentation.router.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
    /**
     * Providers are resolved only when injectMembers() runs, not when the injector is built.
     */
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<AppRouter> routerProvider;
    public final Provider<ABHelper> abHelperProvider;
    public final Provider<ProfileMediator> profileMediatorProvider;
    public final Provider<TicketsMediator> ticketsMediatorProvider;
    public final Provider<PddMediator> pddMediatorProvider;
    public final Provider<Settings> settingsProvider;

    public AppActivity_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppRouter> routerProvider,
            Provider<ABHelper> abHelperProvider,
            Provider<ProfileMediator> profileMediatorProvider,
            Provider<TicketsMediator> ticketsMediatorProvider,
            Provider<PddMediator> pddMediatorProvider,
            Provider<Settings> settingsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.routerProvider = routerProvider;
        this.abHelperProvider = abHelperProvider;
        this.profileMediatorProvider = profileMediatorProvider;
        this.ticketsMediatorProvider = ticketsMediatorProvider;
        this.pddMediatorProvider = pddMediatorProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Stores the providers unchanged; nothing is resolved until injectMembers().
     */
    public static MembersInjector<AppActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppRouter> routerProvider,
            Provider<ABHelper> abHelperProvider,
            Provider<ProfileMediator> profileMediatorProvider,
            Provider<TicketsMediator> ticketsMediatorProvider,
            Provider<PddMediator> pddMediatorProvider,
            Provider<Settings> settingsProvider) {
        return new AppActivity_MembersInjector(
                viewModelFactoryProvider,
                routerProvider,
                abHelperProvider,
                profileMediatorProvider,
                ticketsMediatorProvider,
                pddMediatorProvider,
                settingsProvider);
    }

    /**
     * The static setters assign without null checks, so any check must happen in the caller, as
     * the feature component does for the mediators.
     */
    public static void injectPddMediator(AppActivity instance, PddMediator pddMediator) {
        instance.pddMediator = pddMediator;
    }

    public static void injectAbHelper(AppActivity instance, ABHelper abHelper) {
        instance.abHelper = abHelper;
    }

    public static void injectProfileMediator(
            AppActivity instance, ProfileMediator profileMediator) {
        instance.profileMediator = profileMediator;
    }

    public static void injectTicketsMediator(
            AppActivity instance, TicketsMediator ticketsMediator) {
        instance.ticketsMediator = ticketsMediator;
    }

    public static void injectSettings(AppActivity instance, Settings settings) {
        instance.settings = settings;
    }

    /**
     * Fields are set in a fixed order. If a provider throws, fields set before it keep their
     * values and those after it stay unset. Each call resolves every provider again, so injecting
     * twice may replace objects with new ones, depending on the provider.
     */
    @Override
    public void injectMembers(AppActivity instance) {
        MvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MvvmActivity_MembersInjector.injectRouter(instance, routerProvider.get());
        injectAbHelper(instance, abHelperProvider.get());
        injectProfileMediator(instance, profileMediatorProvider.get());
        injectTicketsMediator(instance, ticketsMediatorProvider.get());
        injectPddMediator(instance, pddMediatorProvider.get());
        injectSettings(instance, settingsProvider.get());
    }
}
