/*
 * Dagger component that builds this feature's graph from PresentationModule plus whatever
 * DiProvider exposes, then injects fields into the three activities. Scoped bindings such as the
 * router live as long as one component instance.
 */
package com.quiz.apps.exam.pdd.kz.feature.di

import com.quiz.apps.exam.pdd.kz.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.OnboardingActivity
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.StartActivity
import dagger.Component

@FeatureScope
@Component(
        dependencies = [DiProvider::class],
        modules = [
            PresentationModule::class
        ]
)
interface AppFeatureComponent {

    companion object {
        /**
         * Each call builds a new component, so FeatureScope objects are shared only among
         * activities injected by the same returned instance.
         */
        fun init(diProvider: DiProvider): AppFeatureComponent {
            return DaggerAppFeatureComponent
                    .builder()
                    .diProvider(diProvider)
                    .build()
        }
    }

    // Base
    fun inject(app: AppActivity)

    fun inject(app: OnboardingActivity)

    fun inject(app: StartActivity)
}
