/*
 * Connects AdMob to the mediation. initMain starts the Mobile Ads SDK and marks the base adapter
 * ready from its completion listener. The init methods wrap each placement id in the matching
 * AdMob agent.
 */
package com.velvovik.adapters.admob

import com.cleversolutions.ads.AdPaidCallback
import com.cleversolutions.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.velvovik.mediation.AppOpenAdAdapter
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAgent

/**
 * Entry of the AdMob network: starts the Mobile Ads SDK and creates the AdMob agents.
 */
internal class AdMobAdapter : MediationAdapter("AdMob") {

    override fun initMain() {
        // onInitialized is called once the SDK's completion listener fires; the status that the
        // listener receives is not read.
        MobileAds.initialize(contextService.context) { onInitialized() }
    }

    override fun initBanner(placementId: String, size: AdSize): MediationBannerAgent =
        AdMobBannerAdapter(placementId)

    override fun initInterstitial(placementId: String): MediationAgent =
        AdMobInterstitialAdapter(placementId)

    override fun initAppOpenAd(placementId: String, callback: AdPaidCallback): AppOpenAdAdapter =
        AdMobAppOpenAdapter(placementId)
}
