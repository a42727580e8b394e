/*
 * Builds the one OkHttpClient that Retrofit uses. It runs the authentication step and full logging
 * of requests and responses as application interceptors.
 */
package com.quiz.apps.exam.pdd.kz.datanetwork.di

import com.quiz.apps.exam.pdd.kz.datanetwork.interceptors.AuthenticationInterceptor
import com.quiz.apps.exam.pdd.kz.di.scope.ApplicationScope
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * All providers here are application-scoped, so each object is built once per component.
 */
@Module
class OkHttpModule {

    /**
     * BODY logs the headers and full bodies of every call, including large responses.
     */
    @Provides
    @ApplicationScope
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    @Provides
    @ApplicationScope
    fun provideAuthenticationInterceptor(): AuthenticationInterceptor = AuthenticationInterceptor()

    /**
     * The authentication interceptor runs first, so the logged request is the one sent.
     */
    @Provides
    @ApplicationScope
    fun provideOkHttpBuilderClient(
        loggingInterceptor: HttpLoggingInterceptor,
        authenticationInterceptor: AuthenticationInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(authenticationInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()
}
