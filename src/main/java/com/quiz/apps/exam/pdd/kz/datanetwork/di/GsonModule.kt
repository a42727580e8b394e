/*
 * Supplies one application-scoped Gson and the Retrofit converter built on it, so all JSON parsing
 * shares one configuration.
 */
package com.quiz.apps.exam.pdd.kz.datanetwork.di

import com.google.gson.Gson
import com.quiz.apps.exam.pdd.kz.di.scope.ApplicationScope
import dagger.Module
import dagger.Provides
import retrofit2.converter.gson.GsonConverterFactory

@Module
class GsonModule {

    /**
     * Default Gson settings, with no custom type adapters.
     */
    @Provides
    @ApplicationScope
    fun provideGson(): Gson = Gson()

    /**
     * Retrofit converts request and response bodies with the given Gson.
     */
    @Provides
    @ApplicationScope
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)
}
