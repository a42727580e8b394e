/*
 * Assembles the tickets feature's Dagger graph from PresentationModule, DataModule and the
 * app-wide DiProvider, and injects four fragment types. A caller creates it with init, then calls
 * inject on a fragment before that fragment uses its injected fields. FeatureScope instances live
 * as long as the component object does.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.di

import com.quiz.apps.exam.pdd.kz.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.GamesFragment
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.SmartTrainFragment
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.TicketsFragment
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.TopicsFragment
import dagger.Component

@FeatureScope
@Component(dependencies = [DiProvider::class], modules = [PresentationModule::class, DataModule::class])
interface TicketsComponent {

    /**
     * Members injection follows the declared parameter type, so each concrete fragment needs its
     * own overload.
     */
    fun inject(fragment: TicketsFragment)

    fun inject(fragment: SmartTrainFragment)

    fun inject(fragment: TopicsFragment)

    fun inject(fragment: GamesFragment)

    companion object {

        // Each call builds a new component, so scoped DAOs and the router are shared only by
        // fragments injected through the same returned instance.
        fun init(diProvider: DiProvider): TicketsComponent {
            return DaggerTicketsComponent
                .builder()
                .diProvider(diProvider)
                .build()
        }
    }
}
