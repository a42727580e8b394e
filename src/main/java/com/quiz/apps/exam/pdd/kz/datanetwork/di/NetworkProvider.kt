package com.quiz.apps.exam.pdd.kz.datanetwork.di

import io.reactivex.disposables.CompositeDisposable
import retrofit2.Retrofit

/**
 * Network dependencies of the application graph, inherited by DiProvider.
 */
interface NetworkProvider {

    fun provideCompositeDisposable(): CompositeDisposable

    fun provideRetrofit(): Retrofit
}
