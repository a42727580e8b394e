/*
 * An error callback for the games subscription that throws away every Throwable it receives.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.presentation.viewmodels

object IgnoreGamesError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        //Ignore
    }

}
