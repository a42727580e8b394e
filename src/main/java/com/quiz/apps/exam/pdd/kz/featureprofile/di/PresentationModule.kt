/*
 * Binds the feature's router and view-model plumbing. ProfileRouterImpl is served as
 * ProfileRouter, and ViewModelFactory as ViewModelProvider.Factory. Both view models are entered
 * into a multibound map keyed by their class.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.ViewModelFactory
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.ViewModelKey
import com.quiz.apps.exam.pdd.kz.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouter
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouterImpl
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.viewmodels.ProfileViewModel
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.viewmodels.SettingsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PresentationModule {

    /**
     * FeatureScope keeps one router per component instance, so every screen injected by the same
     * component shares it.
     */
    @FeatureScope
    @Binds
    fun bindRouter(router: ProfileRouterImpl): ProfileRouter

    /**
     * Unscoped here, so each injection point gets whatever ViewModelFactory's own binding yields.
     */
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * A new view model for this feature needs another entry like this one; its class key must be
     * unique, since Dagger fails the build on duplicate map keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    fun settingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    fun profileViewModel(viewModel: ProfileViewModel): ViewModel
}
