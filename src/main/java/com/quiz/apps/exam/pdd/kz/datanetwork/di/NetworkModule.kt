package com.quiz.apps.exam.pdd.kz.datanetwork.di

import dagger.Module

/**
 * Binds nothing itself; it groups the OkHttp, Retrofit, Gson and Rx modules.
 */
@Module(includes = [OkHttpModule::class, RetrofitModule::class, GsonModule::class, RxModule::class])
class NetworkModule
