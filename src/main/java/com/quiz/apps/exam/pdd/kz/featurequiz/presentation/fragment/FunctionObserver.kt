package com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that delegates to a Kotlin function and is equal to any adapter wrapping the same function.
 */
class FunctionObserver<T>(private val function: Function1<T?, Unit>) :
    Observer<T>, FunctionAdapter {

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping the same function, so two
     * wrappers of one function compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * Hashes the function alone, matching equals.
     */
    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T?) = function(value)
}
