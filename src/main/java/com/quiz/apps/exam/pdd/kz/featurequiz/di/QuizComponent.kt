/*
 * Feature-scoped Dagger component that builds the quiz graph on top of DiProvider and
 * field-injects the three quiz fragments. The companion caches one instance: init builds it once
 * and returns the cached one afterwards, and clear drops it so the next init builds a new graph
 * with new @FeatureScope objects.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.di

import com.quiz.apps.exam.pdd.kz.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizFragment
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizResultAnswersFragment
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizResultFragment
import dagger.Component

@FeatureScope
@Component(
    dependencies = [DiProvider::class],
    modules = [PresentationModule::class, DataModule::class]
)
internal interface QuizComponent {
    companion object {
        var instance: QuizComponent? = null

        /**
         * While an instance is cached, the diProvider passed here is ignored and the existing
         * component is returned.
         */
        fun init(diProvider: DiProvider): QuizComponent =
            instance ?: DaggerQuizComponent.builder()
                .diProvider(diProvider)
                .build()
                .also { instance = it }

        /**
         * After this, objects already injected keep their references; only later init calls get a
         * new graph.
         */
        fun clear() {
            instance = null
        }
    }

    fun inject(fragment: QuizFragment)
    fun inject(fragment: QuizResultFragment)
    fun inject(fragment: QuizResultAnswersFragment)

}
