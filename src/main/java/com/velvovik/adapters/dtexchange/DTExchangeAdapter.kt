/*
 * Creates DT Exchange agents for each placement id. Interstitial and rewarded placements both use
 * the DTExchangeFullscreenAgent class, built the same way from the placement id with null as its
 * second argument.
 */
package com.velvovik.adapters.dtexchange

import com.cleversolutions.ads.AdSize
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAgent

/**
 * Entry of the DT Exchange network: banner and full screen agents request their spot.
 */
internal class DTExchangeAdapter : MediationAdapter("DTExchange") {

    override fun initBanner(placementId: String, size: AdSize): MediationBannerAgent =
        DTExchangeBannerAgent(placementId, null)

    override fun initInterstitial(placementId: String): MediationAgent =
        DTExchangeFullscreenAgent(placementId, null)

    override fun initRewarded(placementId: String): MediationAgent =
        DTExchangeFullscreenAgent(placementId, null)
}
