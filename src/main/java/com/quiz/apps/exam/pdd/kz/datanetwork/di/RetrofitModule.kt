/*
 * Dagger module that builds the app's Retrofit instance. The build-config endpoint is bound as a
 * String named "endpoint". It is then combined with an injected OkHttp client, Gson converter and
 * RxJava2 call adapter. Both bindings are application-scoped, so a component of that scope returns
 * the same instances each time.
 */
package com.quiz.apps.exam.pdd.kz.datanetwork.di

import com.quiz.apps.exam.pdd.kz.datanetwork.BuildConfig
import com.quiz.apps.exam.pdd.kz.di.scope.ApplicationScope
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client and both factories must be bound by another module in the same component, or Dagger
 * fails at compile time.
 */
@Module
class RetrofitModule {

    /**
     * The "endpoint" qualifier keeps this String apart from other String bindings, so anyone
     * injecting it must use the same name.
     */
    @Provides
    @ApplicationScope
    @Named("endpoint")
    fun provideEndpoint(): String = BuildConfig.ENDPOINT

    /**
     * Calls go to [endpoint] through [client]; bodies use Gson and calls may return Rx types.
     */
    @Provides
    @ApplicationScope
    fun provideRetrofit(
        client: OkHttpClient,
        @Named("endpoint") endpoint: String,
        gsonConverterFactory: GsonConverterFactory,
        rxAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(endpoint)
        .client(client)
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(rxAdapterFactory)
        .build()
}
