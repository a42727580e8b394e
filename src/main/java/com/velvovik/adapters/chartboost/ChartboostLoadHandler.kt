/*
 * Translates a Chartboost cache result into exactly one load outcome on the agent.
 */
package com.velvovik.adapters.chartboost

import com.chartboost.sdk.events.CacheError
import com.velvovik.mediation.MediationAgent

/**
 * The cache result of a Chartboost ad as the agent's load result.
 */
internal object ChartboostLoadHandler {

    /**
     * A null error is a loaded ad; no ad found is a no fill (3), no internet a connection error
     * (2), a session not started a failed initialization.
     */
    fun onCacheResult(agent: MediationAgent, error: CacheError?) {
        // Codes not listed here are reported with the error's text and code 0, the same code used
        // for a session that was not started.
        when (error?.code) {
            null -> agent.onAdLoaded()
            CacheError.Code.NO_AD_FOUND -> agent.onAdFailedToLoad(3)
            CacheError.Code.INTERNET_UNAVAILABLE -> agent.onAdFailedToLoad(2)
            CacheError.Code.SESSION_NOT_STARTED -> agent.onAdFailedToLoad("Not initialized", 0)
            else -> agent.onAdFailedToLoad(error.toString(), 0)
        }
    }
}
