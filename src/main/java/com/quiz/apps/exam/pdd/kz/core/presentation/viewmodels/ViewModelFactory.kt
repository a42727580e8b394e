/*
 * Resolves a requested view model class to a provider in the class-keyed map that Dagger fills
 * from ViewModelKey bindings. It then asks that provider for a new instance.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates view models from the providers bound by class. A class with no binding of its own is
 * served by the first binding of a subclass; a class with neither throws IllegalArgumentException.
 */
class ViewModelFactory @Inject constructor(
    private val viewModelMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key wins. Otherwise the first key that is a subclass of modelClass is used, in
        // the map's iteration order.
        val provider = viewModelMap[modelClass]
            ?: viewModelMap.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        return provider.get() as T
    }
}
