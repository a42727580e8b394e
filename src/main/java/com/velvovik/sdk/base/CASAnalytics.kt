/*
 * sendEvent checks the global collection switch and packs the agent's network, placement id and
 * optional config key into a Bundle, and log picks a handler and forwards the Bundle to it. The
 * Firebase handler is built by the first log that finds no handler and is then stored in handler,
 * so later events reuse it.
 */
package com.velvovik.sdk.base

import android.os.Bundle
import com.velvovik.internal.impl.FirebaseAnalyticsHandler
import com.velvovik.internal.services.DebugSettings
import com.velvovik.mediation.MediationAgent

/**
 * Sends the mediation's events to the analytics [handler] the app has, when analytics collection is
 * on; without one set, the app's Firebase Analytics is used when the app has it.
 */
object CASAnalytics {
    /**
     * Receives each event with its parameters.
     */
    interface Handler {
        fun log(eventName: String, content: Bundle)
    }

    @JvmStatic
    @Volatile
    var handler: Handler? = null

    @JvmStatic
    fun log(eventName: String, content: Bundle) {
        // An app handler comes first; when there is neither an app handler nor a Firebase handler,
        // the event is dropped without a log line.
        val target = handler ?: firebaseHandler() ?: return
        try {
            target.log(eventName, content)
        } catch (e: Throwable) {
            android.util.Log.w("CAS.AI", "Analytics event $eventName: $e")
        }
    }

    /**
     * Firebase Analytics of the mediation's context (kept as the handler), or null without Firebase
     * or before a manager has a context.
     */
    private fun firebaseHandler(): Handler? = try {
        DebugSettings.contextServiceOrNull()?.getContextOrNull()
            ?.let { FirebaseAnalyticsHandler(it.applicationContext) }
            ?.also { handler = it }
    } catch (e: Throwable) {
        // A Throwable while reaching the context or building the handler gives null, so this log
        // call drops the event.
        null
    }

    /**
     * An ad event ("Click", "TryShow") of an agent under the manager's configuration key.
     */
    fun sendEvent(agent: MediationAgent, action: String, configKey: String?) {
        // log does not check this switch itself; only sendEvent does.
        if (!com.cleversolutions.ads.android.CAS.settings.analyticsCollectionEnabled) return
        val content = Bundle()
        content.putString("action", action)
        content.putString("ad_source", agent.network)
        content.putString("ad_unit", agent.placementId)
        configKey?.let { content.putString("config", it) }
        log("cas_ad_event", content)
    }
}
