/*
 * Assembles the Retrofit instance for Dagger from four injected inputs: the OkHttpClient, the
 * endpoint String, the Gson converter factory and the RxJava2 call adapter factory. get hands the
 * stored providers to provideInstance, which resolves all four and passes them to
 * proxyProvideRetrofit. That method calls RetrofitModule's provider method and rejects a null.
 * Resolution follows the parameter order, so the client is obtained before the endpoint and the
 * two factories.
 */
package com.quiz.apps.exam.pdd.kz.datanetwork.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final RetrofitModule module;

  /**
   * The fields hold providers rather than values, so nothing is created until get runs.
   */
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<String> endpointProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<RxJava2CallAdapterFactory> rxAdapterFactoryProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> endpointProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.endpointProvider = endpointProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxAdapterFactoryProvider = rxAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, clientProvider, endpointProvider, gsonConverterFactoryProvider, rxAdapterFactoryProvider);
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> endpointProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxAdapterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, clientProvider, endpointProvider, gsonConverterFactoryProvider, rxAdapterFactoryProvider);
  }

  public static Retrofit provideInstance(RetrofitModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> endpointProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxAdapterFactoryProvider) {
    // If any provider throws, the later ones are not called and no Retrofit is built.
    return proxyProvideRetrofit(module, clientProvider.get(), endpointProvider.get(), gsonConverterFactoryProvider.get(), rxAdapterFactoryProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(RetrofitModule instance, OkHttpClient client,
      String endpoint, GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxAdapterFactory) {
    // The four values are passed in the same order as the module method's parameters, and a null
    // result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(client, endpoint, gsonConverterFactory, rxAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
