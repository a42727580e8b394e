/*
 * initAgentOnBidRequest pairs a bidding unit with its agent. It links them both ways and gives the
 * agent the configured network name. The network's answer then reaches success, which writes the
 * price and creative id into the agent, or failure, which logs a warning through the agent.
 */
package com.velvovik.mediation.bidding

import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationInfo

/**
 * A placement that takes part in an auction: [bid] asks its network for a price, given through
 * [success] (the won price becomes the agent's price) or [failure]. [type] is the format (1 banner).
 */
abstract class BiddingUnit(
    val type: Int,
    val data: MediationInfo,
    val id: String
) {
    /**
     * The agent that loads the bid ad; set by [initAgentOnBidRequest].
     */
    var agent: MediationAgent? = null

    abstract fun initAgent(): MediationAgent

    abstract fun bid(request: BidRequest)

    /**
     * The agent of the bid that has just been asked for.
     */
    fun initAgentOnBidRequest(agent: MediationAgent) {
        this.agent = agent
        agent.setAdapter(this)
        agent.network = data.network
    }

    /**
     * The network bid [cpm] (per thousand) for the creative.
     */
    fun success(cpm: Double, creativeId: String?) {
        // A bid result that arrives before any agent is linked is dropped.
        val agent = agent ?: return
        agent.setExpectedCpm(cpm)
        agent.creativeIdentifier = creativeId
        agent.log("Bid: $cpm")
    }

    fun failure(error: Any) {
        // Any error object is reduced to its text. onBidRequestFailed is open, so a subclass can
        // replace the warning.
        onBidRequestFailed(error.toString())
    }

    open fun onBidRequestFailed(message: String) {
        agent?.warning("Bid failed: $message")
    }
}
