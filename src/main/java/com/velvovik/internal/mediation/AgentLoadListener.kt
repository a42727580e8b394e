/*
 * The callback through which an agent reports a finished load, successful or failed, to its
 * controller.
 */
package com.velvovik.internal.mediation

import com.velvovik.mediation.MediationAgent

/**
 * Told the load results of an agent, on the mediation thread.
 */
interface AgentLoadListener {
    fun onLoaded(agent: MediationAgent)

    fun onFailedToLoad(agent: MediationAgent)
}
