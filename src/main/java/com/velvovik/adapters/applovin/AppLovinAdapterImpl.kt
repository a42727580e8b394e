/*
 * Creates the AppLovin banner, interstitial and rewarded agents for each placement id. All of them
 * get the one sdk instance kept by the AppLovinAdapter base class, rather than each starting its
 * own.
 */
package com.velvovik.adapters.applovin

import com.cleversolutions.ads.AdSize
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAgent

/**
 * Entry of the AppLovin network: its agents load zones (or, with an empty zone, any ad of the
 * format) through the SDK started by [AppLovinAdapter.initMain].
 */
internal class AppLovinAdapterImpl : AppLovinAdapter("AppLovin") {

    override fun initBanner(placementId: String, size: AdSize): MediationBannerAgent =
        AppLovinBannerAgent(placementId, sdk)

    override fun initInterstitial(placementId: String): MediationAgent =
        AppLovinInterstitialAgent(placementId, sdk)

    override fun initRewarded(placementId: String): MediationAgent =
        AppLovinRewardedAgent(placementId, sdk)
}
