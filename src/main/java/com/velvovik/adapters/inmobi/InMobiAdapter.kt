/*
 * Creates InMobi banner and interstitial agents, converting each placement id to a Long first. An
 * id that is not a number, such as "abc", makes toLong throw NumberFormatException when the agent
 * is requested.
 */
package com.velvovik.adapters.inmobi

import com.cleversolutions.ads.AdSize
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAgent

/**
 * Entry of the InMobi network: banner and interstitial agents of numeric placement ids, loaded
 * without bidding.
 */
internal class InMobiAdapter : MediationAdapter("InMobi") {

    override fun initBanner(placementId: String, size: AdSize): MediationBannerAgent =
        InMobiBannerAgent(placementId.toLong(), null)

    override fun initInterstitial(placementId: String): MediationAgent =
        InMobiInterstitialAgent(placementId.toLong(), null)
}
