/*
 * Injects Settings into OnboardingActivity, either from the stored provider in injectMembers() or
 * through the static injectSettings(), which the feature component calls with a fresh Settings.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.activity;

import com.quiz.apps.exam.pdd.kz.core.utils.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
    public final Provider<Settings> settingsProvider;

    public OnboardingActivity_MembersInjector(Provider<Settings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<OnboardingActivity> create(
            Provider<Settings> settingsProvider) {
        return new OnboardingActivity_MembersInjector(settingsProvider);
    }

    public static void injectSettings(OnboardingActivity instance, Settings settings) {
        instance.settings = settings;
    }

    /**
     * Resolves the provider on every call, so repeated injections may set different Settings
     * objects.
     */
    @Override
    public void injectMembers(OnboardingActivity instance) {
        injectSettings(instance, settingsProvider.get());
    }
}
