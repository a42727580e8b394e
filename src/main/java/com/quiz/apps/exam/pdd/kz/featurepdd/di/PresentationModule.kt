/*
 * Supplies the PDD feature's presentation bindings: one router, a ViewModelProvider.Factory, and a
 * class-keyed ViewModel map holding PddViewModel and SanctionsViewModel.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.ViewModelFactory
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.ViewModelKey
import com.quiz.apps.exam.pdd.kz.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.router.PddRouter
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.router.PddRouterImpl
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.viewmodel.PddViewModel
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.viewmodel.SanctionsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PresentationModule{

    /**
     * Feature scope makes every injection within one PddComponent share a single PddRouterImpl.
     */
    @FeatureScope
    @Binds
    fun bindRouter(routerImpl: PddRouterImpl): PddRouter


    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Registers PddViewModel in the ViewModel map under its class. A new ViewModel needs an entry
     * like this to be reachable by class.
     */
    @ViewModelKey(PddViewModel::class)
    @Binds @IntoMap
    fun pddViewModel(viewModel: PddViewModel): ViewModel

    @ViewModelKey(SanctionsViewModel::class)
    @Binds @IntoMap
    fun sanctionsViewModel(viewModel: SanctionsViewModel): ViewModel
}
