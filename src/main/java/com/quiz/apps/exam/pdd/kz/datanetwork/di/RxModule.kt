/*
 * Supplies the Rx plumbing: a container for subscriptions and the adapter that lets Retrofit calls
 * return RxJava 2 types.
 */
package com.quiz.apps.exam.pdd.kz.datanetwork.di

import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
class RxModule {

    /**
     * Unscoped: every caller gets its own CompositeDisposable.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    /**
     * Calls made through this adapter run synchronously on the subscribing thread.
     */
    @Provides
    fun provideRxJava2CallAdapterFactory(): RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()
}
