/*
 * Joins the core, network and database modules into one application-scoped graph. Everything
 * marked @ApplicationScope is created once per component instance.
 */
package com.quiz.apps.exam.pdd.kz.di

import com.quiz.apps.exam.pdd.kz.FeatureDaggerApp
import com.quiz.apps.exam.pdd.kz.database.di.DataBaseModule
import com.quiz.apps.exam.pdd.kz.datanetwork.di.NetworkModule
import com.quiz.apps.exam.pdd.kz.di.scope.ApplicationScope
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import dagger.Component

/**
 * The application graph. It is the DiProvider that every feature component depends on.
 */
@ApplicationScope
@Component(
    modules = [
        CoreModule::class,
        NetworkModule::class,
        DataBaseModule::class
    ]
)
interface AppComponent : DiProvider {

    fun inject(app: FeatureDaggerApp)
}
