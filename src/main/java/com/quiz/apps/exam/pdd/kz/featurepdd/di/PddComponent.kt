/*
 * Builds the Dagger graph for the PDD feature screens. It takes app-wide bindings from a
 * DiProvider, adds PresentationModule, and injects four fragment types.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.di

import com.quiz.apps.exam.pdd.kz.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment.LessonsFragment
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment.PdfFragment
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment.SanctionsFragment
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment.SectionsFragment
import dagger.Component

/**
 * Feature-scoped bindings, such as the router, live exactly as long as one component instance.
 */
@FeatureScope
@Component(dependencies = [DiProvider::class],
    modules = [PresentationModule::class])
interface PddComponent {

    fun inject(fragment: LessonsFragment)

    fun inject(fragment: PdfFragment)

    fun inject(fragment: SanctionsFragment)

    fun inject(fragment: SectionsFragment)

    companion object {

        // Each call builds a new component, so feature-scoped objects are not shared between
        // calls.
        fun init(diProvider: DiProvider): PddComponent{
            // DaggerPddComponent is generated by Dagger from this interface.
            return DaggerPddComponent.builder()
                    .diProvider(diProvider)
                    .build()
        }
    }
}
