/*
 * Lists what an implementing component must hand out: a fresh CompositeDisposable and the shared
 * Retrofit.
 */
package com.quiz.apps.exam.pdd.kz.datanetwork.di

import io.reactivex.disposables.CompositeDisposable
import retrofit2.Retrofit

/**
 * Network-side dependencies that DiProvider hands to feature components.
 */
interface NetworkProvider {

    fun provideCompositeDisposable(): CompositeDisposable

    fun provideRetrofit(): Retrofit
}
