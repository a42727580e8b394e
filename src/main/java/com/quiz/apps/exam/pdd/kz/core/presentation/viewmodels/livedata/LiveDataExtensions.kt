/*
 * Lets callers observe LiveData with a plain Kotlin lambda by wrapping it in an Observer. Delivery
 * follows the owner's lifecycle like any other LiveData observer.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes liveData for as long as owner lives; block runs with each value delivered.
 */
fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
    liveData.observe(owner, Observer { block(it) })
}
