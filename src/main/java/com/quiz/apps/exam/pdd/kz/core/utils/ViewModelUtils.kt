/*
 * These extensions obtain a ViewModel of the reified type T, created by the given factory and
 * scoped to the receiving activity or fragment. Repeated calls on the same owner return the
 * instance already held in its store.
 */
package com.quiz.apps.exam.pdd.kz.core.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

inline fun <reified T : ViewModel> FragmentActivity.injectViewModel(factory: ViewModelProvider.Factory): T {
    val provider: ViewModelProvider = ViewModelProviders.of(this, factory)
    return provider[T::class.java]
}

inline fun <reified T : ViewModel> Fragment.injectViewModel(factory: ViewModelProvider.Factory): T {
    val provider: ViewModelProvider = ViewModelProviders.of(this, factory)
    return provider[T::class.java]
}
