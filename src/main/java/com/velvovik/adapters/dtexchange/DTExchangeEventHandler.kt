/*
 * Shared DT Exchange callbacks for both agent kinds: a failed request becomes the agent's load
 * failure, and an impression becomes its paid event.
 */
package com.velvovik.adapters.dtexchange

import com.fyber.inneractive.sdk.external.ImpressionData
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.velvovik.mediation.MediationAgent

/**
 * DT Exchange results shared by the banner and full screen agents.
 */
internal object DTExchangeEventHandler {

    /**
     * No fill is 3, connection errors 2, an SDK not started a failed initialization; other codes
     * keep their name.
     */
    fun onRequestFailed(agent: MediationAgent, errorCode: InneractiveErrorCode?) {
        // A null code reaches the else branch and is reported as "Unknown error" with code 0.
        // CONNECTION_TIMEOUT is folded into the same connection error 2 as CONNECTION_ERROR.
        when (errorCode) {
            InneractiveErrorCode.NO_FILL -> agent.onAdFailedToLoad(3)
            InneractiveErrorCode.CONNECTION_ERROR, InneractiveErrorCode.CONNECTION_TIMEOUT -> agent.onAdFailedToLoad(2)
            InneractiveErrorCode.SDK_NOT_INITIALIZED -> agent.onAdFailedToLoad("Not initialized", 0)
            else -> agent.onAdFailedToLoad(errorCode?.name ?: "Unknown error", 0)
        }
    }

    /**
     * The agents wait for payments: the impression is the paid event, at the expected price.
     */
    fun onImpression(agent: MediationAgent, impressionData: ImpressionData) {
        // The creative id only goes to the agent's log; no other field of ImpressionData is read.
        agent.log("Impression of creative ${impressionData.creativeId}")
        agent.onAdRevenuePaid()
    }
}
