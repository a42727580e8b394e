/*
 * Fills StartActivity's command and settings fields. The provider-based injectMembers() sets the
 * command first and then the settings, resolving each at call time. The static setters assign
 * given values directly and are what the feature component calls.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.activity;

import com.quiz.apps.exam.pdd.kz.core.utils.Settings;
import com.quiz.apps.exam.pdd.kz.feature.domain.command.InitDatabaseCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
    public final Provider<InitDatabaseCommand> commandProvider;

    public final Provider<Settings> settingsProvider;

    public StartActivity_MembersInjector(
            Provider<InitDatabaseCommand> commandProvider, Provider<Settings> settingsProvider) {
        this.commandProvider = commandProvider;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<StartActivity> create(
            Provider<InitDatabaseCommand> commandProvider, Provider<Settings> settingsProvider) {
        return new StartActivity_MembersInjector(commandProvider, settingsProvider);
    }

    /**
     * No null check; the value is stored exactly as given.
     */
    public static void injectCommand(StartActivity instance, InitDatabaseCommand command) {
        instance.command = command;
    }

    public static void injectSettings(StartActivity instance, Settings settings) {
        instance.settings = settings;
    }

    /**
     * If the command provider throws, settings is never assigned.
     */
    @Override
    public void injectMembers(StartActivity instance) {
        injectCommand(instance, commandProvider.get());
        injectSettings(instance, settingsProvider.get());
    }
}
