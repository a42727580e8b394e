/*
 * Binds the quiz router implementation to its interface and registers the feature's view models
 * for ViewModelProvider.Factory. The @IntoMap entries are collected by Dagger into a map keyed by
 * each view model's class.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.ViewModelFactory
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.ViewModelKey
import com.quiz.apps.exam.pdd.kz.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.router.QuizRouter
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.router.QuizRouterImpl
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels.QuizResultsViewModel
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.viewmodels.QuizViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface PresentationModule {

    /**
     * Scoped, so one QuizRouterImpl is shared by everything injected from the same component
     * instance.
     */
    @Binds
    @FeatureScope
    fun bindRouter(router: QuizRouterImpl): QuizRouter

    /**
     * Unscoped, so each injection point gets its own factory.
     */
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(QuizViewModel::class)
    fun ticketViewModel(viewModel: QuizViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QuizResultsViewModel::class)
    fun quizResultsViewModel(viewModel: QuizResultsViewModel): ViewModel
}
