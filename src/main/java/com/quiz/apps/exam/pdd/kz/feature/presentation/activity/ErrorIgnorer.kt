/*
 * Swallows every error passed to it, serving as a do-nothing error callback.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.activity

object ErrorIgnorer: (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // no-op
    }
}
