/*
 * Registers the tickets feature's view models in a Dagger map multibinding keyed by class. It also
 * binds ViewModelProvider.Factory and TicketsRouter to their implementations. Fragments can then
 * get view models through the factory, and a fragment only needs the router interface.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.ViewModelFactory
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.ViewModelKey
import com.quiz.apps.exam.pdd.kz.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.router.TicketsRouter
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.router.TicketsRouterImpl
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels.GamesViewModel
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels.TicketsViewModel
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels.TopicsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * A [PresentationModule] Dagger module class provides a [ViewModel] objects
 */
@Module
interface PresentationModule {

    /**
     * Any request for ViewModelProvider.Factory in this graph receives the injected
     * ViewModelFactory.
     */
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * IntoMap with ViewModelKey adds an entry keyed by TicketsViewModel::class to the ViewModel
     * map multibinding. If a second binding reused the same key, Dagger would fail at compile
     * time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TicketsViewModel::class)
    fun ticketsViewModel(viewModel: TicketsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopicsViewModel::class)
    fun topicsViewModel(viewModel: TopicsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GamesViewModel::class)
    fun gamesViewModel(viewModel: GamesViewModel): ViewModel

    /**
     * Scoped, so one TicketsRouterImpl is shared by everything injected from a single component
     * instance.
     */
    @FeatureScope
    @Binds
    fun bindRouter(router: TicketsRouterImpl): TicketsRouter
}
