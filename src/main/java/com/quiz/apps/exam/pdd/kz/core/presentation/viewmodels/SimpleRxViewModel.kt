/*
 * Base view model holding one CompositeDisposable, to which subclasses add their Rx subscriptions.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * A view model whose Rx subscriptions end with it: everything added to disposables is disposed in
 * onCleared.
 */
abstract class SimpleRxViewModel : ViewModel() {

    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        // clear disposes every subscription added so far but leaves the container itself usable.
        disposables.clear()
        super.onCleared()
    }
}
