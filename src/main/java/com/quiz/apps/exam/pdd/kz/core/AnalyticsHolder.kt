/*
 * Process-wide tracker slot; getInstance throws IllegalStateException until init runs, and a later
 * init replaces the tracker.
 */
package com.quiz.apps.exam.pdd.kz.core

object AnalyticsHolder {
    private var tracker: ITracker? = null

    fun getInstance(): ITracker {
        if (tracker == null) {
            error("Don't init tracker")
        }
        return tracker!!
    }

    fun init(tracker: ITracker) {
        this.tracker = tracker
    }
}
