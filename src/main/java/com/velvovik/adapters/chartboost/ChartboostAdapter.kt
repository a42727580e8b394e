/*
 * Starts Chartboost from the combined app id and builds its banner, interstitial and rewarded
 * agents. All of the agents share one Mediation object.
 */
package com.velvovik.adapters.chartboost

import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.Mediation
import com.cleversolutions.ads.AdSize
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAgent

/**
 * Entry of the Chartboost network. Its app id is configured as `appId;appSignature`; the SDK
 * starts with both, then the banner, interstitial and rewarded agents load by location.
 */
internal class ChartboostAdapter : MediationAdapter("Chartboost") {

    /**
     * One Mediation instance is created with the adapter and handed to every agent it builds.
     */
    private val mediation = Mediation()

    /**
     * Rejects an app id with nothing after the first ';'. Both "abc" and "abc;" fail this check,
     * while "abc;xyz" passes.
     */
    override fun getVerifyError(): String? =
        if (appID.substringAfter(';', "").isEmpty()) "AppId must hold the id and the signature" else null

    override fun initMain() {
        // The id is the text before the first ';' and the signature is everything after it, so
        // "a;b;c" starts with id "a" and signature "b;c". A null error from the SDK means a
        // successful start; any other error is reported as its text.
        Chartboost.startWithAppId(
            contextService.context, appID.substringBefore(';'), appID.substringAfter(';')
        ) { error ->
            if (error == null) onInitialized() else onInitializeFailed(error.toString())
        }
    }

    override fun initBanner(placementId: String, size: AdSize): MediationBannerAgent =
        ChartboostBannerAgent(placementId, mediation)

    override fun initInterstitial(placementId: String): MediationAgent =
        ChartboostInterstitialAgent(placementId, mediation)

    override fun initRewarded(placementId: String): MediationAgent =
        ChartboostRewardedAgent(placementId, mediation)
}
