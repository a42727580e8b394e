/*
 * Runs a bid for one InMobi placement: bid builds the agent for the format, attaches it and asks
 * it to preload through BidLoadListener. Fetch results come back from the agent's listener through
 * notifySuccess and notifyFailure. These pass the bid value and creative id, or the failure
 * status, to the agent's adapter.
 */
package com.velvovik.adapters.inmobi

import android.content.Context
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationInfo
import com.velvovik.mediation.bidding.BidRequest
import com.velvovik.mediation.bidding.BiddingUnit
import com.velvovik.sdk.base.CASHandler
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus

internal class InMobiBiddingUnit(
	format: Int,
	data: MediationInfo,
	val placementId: Long
) : BiddingUnit(format, data, placementId.toString()) {

	override fun initAgent(): MediationAgent {
		// The !! throws if no agent has been attached yet, so this must only run after bid.
		return agent!!
	}

	override fun bid(request: BidRequest) {
		// A type of 1 builds a banner agent; every other value builds an interstitial agent.
		val agent = if (type == 1) {
			InMobiBannerAgent(placementId, this)
		} else {
			InMobiInterstitialAgent(placementId, this)
		}
		initAgentOnBidRequest(agent)
		val context = request.context
		CASHandler.main { preload2(context) }
	}

	fun notifySuccess(agent: MediationAgent, metaInfo: AdMetaInfo) {
		// Results from an agent that a later bid has replaced are ignored.
		if (this.agent != agent) return
		CASHandler.post {
			agent.adapter.success(metaInfo.bid, metaInfo.creativeID)
		}
	}

	fun notifyFailure(agent: MediationAgent, status: InMobiAdRequestStatus) {
		if (this.agent != agent) return
		CASHandler.post {
			agent.adapter.failure(status)
		}
	}

	private fun preload2(context: Context) {
		val currentAgent = initAgent()
		if (currentAgent is BidLoadListener) {
			currentAgent.preload2(context, this)
		}
	}

	/**
	 * Both agents implement this so that the unit can start a preload without knowing the ad
	 * format.
	 */
	interface BidLoadListener {
		fun preload2(context: Context, bidding: InMobiBiddingUnit)
	}
}
