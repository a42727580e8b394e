/*
 * Adds an injected view model factory, an injected router and a subscribe hook to SimpleActivity.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quiz.apps.exam.pdd.kz.core.presentation.router.Router
import javax.inject.Inject

/**
 * A screen with a view model and a router, both injected. subscribe runs once per creation, after
 * setupViews, to observe the view model.
 */
abstract class MvvmActivity<ROUTER : Router> : SimpleActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var router: ROUTER

    open fun subscribe() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so injection, the layout and setupViews are all done by then.
        subscribe()
    }
}
