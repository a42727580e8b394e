/*
 * Analytics sink that receives an event name with string attribute pairs.
 */
package com.quiz.apps.exam.pdd.kz.core

interface ITracker {
    fun trackEvent(message: String, attributes: Map<String, String>)
}
