/*
 * Binds the interfaces AppFeatureComponent needs to their implementations: the router, the
 * ViewModel factory, and AppViewModel, which is entered into a map keyed by its class so the
 * factory can look it up.
 */
package com.quiz.apps.exam.pdd.kz.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.ViewModelFactory
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.ViewModelKey
import com.quiz.apps.exam.pdd.kz.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.kz.feature.presentation.router.AppRouter
import com.quiz.apps.exam.pdd.kz.feature.presentation.router.AppRouterImpl
import com.quiz.apps.exam.pdd.kz.feature.presentation.viewmodel.AppViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The router binding is FeatureScope, so every injection from one component gets the same
 * AppRouterImpl.
 */
@Module
abstract class PresentationModule {

    // Base

    @FeatureScope
    @Binds
    abstract fun bindRouter(router: AppRouterImpl): AppRouter

    /**
     * Unscoped, so each request for the factory is served by a fresh binding unless
     * ViewModelFactory carries its own scope.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    // Screens

    @ViewModelKey(AppViewModel::class)
    @Binds
    @IntoMap
    abstract fun appViewModel(viewModel: AppViewModel): ViewModel
}
