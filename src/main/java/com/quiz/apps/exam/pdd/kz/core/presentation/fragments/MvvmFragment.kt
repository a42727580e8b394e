/*
 * Extends SimpleFragment for screens driven by a view model. Injection supplies a factory for
 * creating view models and a router typed to the feature, and subscribe is where the screen starts
 * observing.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quiz.apps.exam.pdd.kz.core.presentation.router.Router
import javax.inject.Inject

/**
 * A fragment with an injected view model factory and router. subscribe runs after setupViews each
 * time the view is created, to observe the view model.
 */
abstract class MvvmFragment<ROUTER : Router> : SimpleFragment() {

    /**
     * Both lateinit fields are set by the subclass's inject, which runs in onAttach. Reading
     * either one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var router: ROUTER

    open fun subscribe() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe()
    }
}
