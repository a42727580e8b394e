/*
 * Creates InitDatabaseCommand objects from five providers: database, resources, ticket and topic
 * JSON mappers, and settings. create() only stores the providers. get() delegates to
 * provideInstance(), which calls each provider once in argument order and passes the results to
 * the command's constructor. newInitDatabaseCommand() builds a command from objects already in
 * hand, with no providers involved. Every get() yields a new command; whether its dependencies are
 * new as well depends on the providers supplied.
 */
package com.quiz.apps.exam.pdd.kz.feature.domain.command;

import android.content.res.Resources;

import com.quiz.apps.exam.pdd.kz.core.utils.Settings;
import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.feature.domain.mapper.TicketJsonMapper;
import com.quiz.apps.exam.pdd.kz.feature.domain.mapper.TopicJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitDatabaseCommand_Factory implements Factory<InitDatabaseCommand> {
    /**
     * Kept as providers rather than values so each get() resolves the dependencies anew.
     */
    public final Provider<AppDatabase> databaseProvider;

    public final Provider<Resources> resourcesProvider;

    public final Provider<TicketJsonMapper> ticketJsonMapperProvider;

    public final Provider<TopicJsonMapper> topicJsonMapperProvider;

    public final Provider<Settings> settingsProvider;

    public InitDatabaseCommand_Factory(
            Provider<AppDatabase> databaseProvider,
            Provider<Resources> resourcesProvider,
            Provider<TicketJsonMapper> ticketJsonMapperProvider,
            Provider<TopicJsonMapper> topicJsonMapperProvider,
            Provider<Settings> settingsProvider) {
        this.databaseProvider = databaseProvider;
        this.resourcesProvider = resourcesProvider;
        this.ticketJsonMapperProvider = ticketJsonMapperProvider;
        this.topicJsonMapperProvider = topicJsonMapperProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public InitDatabaseCommand get() {
        return provideInstance(
                databaseProvider,
                resourcesProvider,
                ticketJsonMapperProvider,
                topicJsonMapperProvider,
                settingsProvider);
    }

    /**
     * If a provider throws, construction stops and the providers after it are not called; null
     * results are not checked here and go straight to the constructor.
     */
    public static InitDatabaseCommand provideInstance(
            Provider<AppDatabase> databaseProvider,
            Provider<Resources> resourcesProvider,
            Provider<TicketJsonMapper> ticketJsonMapperProvider,
            Provider<TopicJsonMapper> topicJsonMapperProvider,
            Provider<Settings> settingsProvider) {
        return new InitDatabaseCommand(
                databaseProvider.get(),
                resourcesProvider.get(),
                ticketJsonMapperProvider.get(),
                topicJsonMapperProvider.get(),
                settingsProvider.get());
    }

    public static InitDatabaseCommand_Factory create(
            Provider<AppDatabase> databaseProvider,
            Provider<Resources> resourcesProvider,
            Provider<TicketJsonMapper> ticketJsonMapperProvider,
            Provider<TopicJsonMapper> topicJsonMapperProvider,
            Provider<Settings> settingsProvider) {
        return new InitDatabaseCommand_Factory(
                databaseProvider,
                resourcesProvider,
                ticketJsonMapperProvider,
                topicJsonMapperProvider,
                settingsProvider);
    }

    /**
     * Same result as provideInstance(), but for a caller that already holds all five objects.
     */
    public static InitDatabaseCommand newInitDatabaseCommand(
            AppDatabase db,
            Resources res,
            TicketJsonMapper ticketJsonMapper,
            TopicJsonMapper topicJsonMapper,
            Settings s) {
        return new InitDatabaseCommand(db, res, ticketJsonMapper, topicJsonMapper, s);
    }
}
