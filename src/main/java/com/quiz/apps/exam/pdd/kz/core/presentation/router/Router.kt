/*
 * Default navigation actions that every feature router inherits. Each one acts only on the
 * activity passed to the call, so it works for whichever screen is currently showing.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.router

import androidx.fragment.app.FragmentActivity

/**
 * Navigation shared by every feature router. Both members have defaults, so a router that only
 * needs them implements nothing.
 */
interface Router {

    /**
     * Finishes the given activity.
     */
    fun close(activity: FragmentActivity) {
        activity.finish()
    }

    /**
     * Goes one step back, as the system Back button does: the activity's own back handling runs.
     */
    fun moveToBack(activity: FragmentActivity) {
        activity.onBackPressed()
    }
}
