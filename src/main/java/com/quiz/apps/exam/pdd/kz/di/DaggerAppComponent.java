/*
 * Builds and holds the application-wide object graph: a Builder collects module instances, the
 * constructor hands them to initialize, and initialize wires each binding into a provider field.
 * Almost every provider is wrapped with DoubleCheck, so the first get() runs the module method and
 * later calls, from any provision method or dependent provider, return that same object. The
 * provision methods simply read those fields, so each object is created lazily on its first
 * request. Only the composite disposable skips caching and is produced anew on every call.
 */
package com.quiz.apps.exam.pdd.kz.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.quiz.apps.exam.pdd.kz.FeatureDaggerApp;
import com.quiz.apps.exam.pdd.kz.core.utils.Settings_Factory;
import com.quiz.apps.exam.pdd.kz.database.AppDatabase;
import com.quiz.apps.exam.pdd.kz.database.di.DataBaseModule;
import com.quiz.apps.exam.pdd.kz.database.di.DataBaseModule_ProvideAppDatabaseFactory;
import com.quiz.apps.exam.pdd.kz.datanetwork.di.GsonModule;
import com.quiz.apps.exam.pdd.kz.datanetwork.di.GsonModule_ProvideGsonConverterFactoryFactory;
import com.quiz.apps.exam.pdd.kz.datanetwork.di.GsonModule_ProvideGsonFactory;
import com.quiz.apps.exam.pdd.kz.datanetwork.di.NetworkModule;
import com.quiz.apps.exam.pdd.kz.datanetwork.di.OkHttpModule;
import com.quiz.apps.exam.pdd.kz.datanetwork.di.OkHttpModule_ProvideAuthenticationInterceptorFactory;
import com.quiz.apps.exam.pdd.kz.datanetwork.di.OkHttpModule_ProvideLoggingInterceptorFactory;
import com.quiz.apps.exam.pdd.kz.datanetwork.di.OkHttpModule_ProvideOkHttpBuilderClientFactory;
import com.quiz.apps.exam.pdd.kz.datanetwork.di.RetrofitModule;
import com.quiz.apps.exam.pdd.kz.datanetwork.di.RetrofitModule_ProvideEndpointFactory;
import com.quiz.apps.exam.pdd.kz.datanetwork.di.RetrofitModule_ProvideRetrofitFactory;
import com.quiz.apps.exam.pdd.kz.datanetwork.di.RxModule;
import com.quiz.apps.exam.pdd.kz.datanetwork.di.RxModule_ProvideCompositeDisposableFactory;
import com.quiz.apps.exam.pdd.kz.datanetwork.di.RxModule_ProvideRxJava2CallAdapterFactoryFactory;
import com.quiz.apps.exam.pdd.kz.datanetwork.interceptors.AuthenticationInterceptor;
import com.quiz.apps.exam.pdd.kz.diproviders.AlarmHelper;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.AppMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.PddMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.ProfileMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.QuizMediator;
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.TicketsMediator;
import com.quiz.apps.exam.pdd.kz.feature.presentation.router.AppMediatorImpl_Factory;
import com.quiz.apps.exam.pdd.kz.featurepdd.PddMediatorImpl_Factory;
import com.quiz.apps.exam.pdd.kz.featureprofile.ProfileMediatorImpl_Factory;
import com.quiz.apps.exam.pdd.kz.featurequiz.QuizMediatorImpl_Factory;
import com.quiz.apps.exam.pdd.kz.featuretickets.TicketsMediatorImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppComponent implements AppComponent {
  public Provider<Context> contextProvider;

  public Provider<AlarmHelper> alarmHelperProvider;

  public Provider<Application> applicationProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<String> appVersionNameProvider;

  public Provider<AppMediator> appMediatorProvider;

  public Provider<ProfileMediator> profileMediatorProvider;

  public Provider<TicketsMediator> ticketsMediatorProvider;

  public Provider<QuizMediator> quizMediatorProvider;

  public Provider<PddMediator> pddMediatorProvider;

  /**
   * Kept as the module itself rather than a provider because provideCompositeDisposable calls it
   * directly on each request.
   */
  public RxModule rxModule;

  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<String> endpointProvider;

  public Provider<Gson> gsonProvider;

  public Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<AppDatabase> appDatabaseProvider;

  /**
   * Expects a Builder whose module fields build() has already filled in.
   */
  public DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: a provider that depends on another is created with the other's
   * field, so that field must already be set, or the factory would capture null and fail on its
   * first get().
   */
  private void initialize(final Builder builder) {
    this.contextProvider = DoubleCheck.provider(CoreModule_ProvideContextFactory.create(builder.coreModule));
    // Settings is built from the shared context provider without its own caching, but because the
    // alarm helper is cached, Settings is requested only once, when the helper is first built.
    this.alarmHelperProvider = DoubleCheck.provider(CoreModule_ProvideAlarmHelperFactory.create(builder.coreModule, Settings_Factory.create(contextProvider)));
    this.applicationProvider = DoubleCheck.provider(CoreModule_ProvideApplicationFactory.create(builder.coreModule));
    this.resourcesProvider = DoubleCheck.provider(CoreModule_ProvideResourcesFactory.create(builder.coreModule));
    this.appVersionNameProvider = DoubleCheck.provider(CoreModule_ProvideAppVersionNameFactory.create(builder.coreModule));
    // The five mediator providers take no module and no dependencies, so each mediator is created
    // from its factory alone on first request and then reused.
    this.appMediatorProvider = DoubleCheck.provider((Provider) AppMediatorImpl_Factory.create());
    this.profileMediatorProvider = DoubleCheck.provider((Provider) ProfileMediatorImpl_Factory.create());
    this.ticketsMediatorProvider = DoubleCheck.provider((Provider) TicketsMediatorImpl_Factory.create());
    this.quizMediatorProvider = DoubleCheck.provider((Provider) QuizMediatorImpl_Factory.create());
    this.pddMediatorProvider = DoubleCheck.provider((Provider) PddMediatorImpl_Factory.create());
    this.rxModule = builder.rxModule;
    this.loggingInterceptorProvider = DoubleCheck.provider(OkHttpModule_ProvideLoggingInterceptorFactory.create(builder.okHttpModule));
    this.authenticationInterceptorProvider = DoubleCheck.provider(OkHttpModule_ProvideAuthenticationInterceptorFactory.create(builder.okHttpModule));
    // The OkHttp client depends on both interceptor providers above; since all three are cached,
    // the client and each interceptor are built at most once.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpModule_ProvideOkHttpBuilderClientFactory.create(builder.okHttpModule, loggingInterceptorProvider, authenticationInterceptorProvider));
    this.endpointProvider = DoubleCheck.provider(RetrofitModule_ProvideEndpointFactory.create(builder.retrofitModule));
    this.gsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(builder.gsonModule));
    // The converter factory is built from the cached Gson, so it shares the one Gson instance this
    // graph creates.
    this.gsonConverterFactoryProvider = DoubleCheck.provider(GsonModule_ProvideGsonConverterFactoryFactory.create(builder.gsonModule, gsonProvider));
    // Retrofit pulls the cached client, endpoint and converter plus an uncached call adapter
    // factory; because Retrofit itself is cached, that adapter is fetched only on the first
    // request.
    this.retrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(builder.retrofitModule, okHttpClientProvider, endpointProvider, gsonConverterFactoryProvider, RxModule_ProvideRxJava2CallAdapterFactoryFactory.create(builder.rxModule)));
    // The database shares contextProvider with the core bindings, so it is built from the same
    // cached Context.
    this.appDatabaseProvider = DoubleCheck.provider(DataBaseModule_ProvideAppDatabaseFactory.create(builder.dataBaseModule, contextProvider));
  }

  @Override
  public void inject(FeatureDaggerApp featureDaggerApp) {
  }

  @Override
  public Context provideContext() {
    return contextProvider.get();
  }

  @Override
  public AlarmHelper provideAlarmHelper() {
    return alarmHelperProvider.get();
  }

  @Override
  public Application provideApplication() {
    return applicationProvider.get();
  }

  @Override
  public Resources provideResources() {
    return resourcesProvider.get();
  }

  @Override
  public String provideAppVersionName() {
    return appVersionNameProvider.get();
  }

  @Override
  public AppMediator provideAddMediator() {
    return appMediatorProvider.get();
  }

  @Override
  public ProfileMediator provideProfileMediator() {
    return profileMediatorProvider.get();
  }

  @Override
  public TicketsMediator provideTicketsMediator() {
    return ticketsMediatorProvider.get();
  }

  @Override
  public QuizMediator provideQuizMediator() {
    return quizMediatorProvider.get();
  }

  @Override
  public PddMediator providePddMediator() {
    return pddMediatorProvider.get();
  }

  @Override
  public CompositeDisposable provideCompositeDisposable() {
    // No DoubleCheck caching applies here, so each call runs the module method again.
    return RxModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(rxModule);
  }

  @Override
  public Retrofit provideRetrofit() {
    return retrofitProvider.get();
  }

  @Override
  public AppDatabase provideAppDatabase() {
    return appDatabaseProvider.get();
  }

  /**
   * Collects module instances; each setter rejects null with a NullPointerException and returns
   * this so calls can be chained.
   */
  public static final class Builder {
    public CoreModule coreModule;

    public RxModule rxModule;

    public OkHttpModule okHttpModule;

    public RetrofitModule retrofitModule;

    public GsonModule gsonModule;

    public DataBaseModule dataBaseModule;

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * Checks its argument for null but does not store it, so the passed module has no effect on
     * the graph.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder dataBaseModule(DataBaseModule dataBaseModule) {
      this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
      return this;
    }

    /**
     * CoreModule has no default and must be supplied; each other module missing here is created
     * with its no-argument constructor. The defaults are written back into the builder, so calling
     * build() twice gives two components sharing the same module instances, for example the same
     * RxModule.
     */
    public AppComponent build() {
      if (coreModule == null) {
        throw new IllegalStateException(CoreModule.class.getCanonicalName() + " must be set");
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (dataBaseModule == null) {
        this.dataBaseModule = new DataBaseModule();
      }
      return new DaggerAppComponent(this);
    }
  }
}
