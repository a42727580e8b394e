/*
 * Starts Unity Ads and builds its agents. The adapter is itself the SDK's initialization listener,
 * so the SDK's completion and failure callbacks land in this class. They are forwarded to the base
 * adapter's onInitialized or onInitializeFailed.
 */
package com.velvovik.adapters.unity

import com.cleversolutions.ads.AdSize
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.velvovik.internal.services.DebugSettings
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAgent

/**
 * Entry of the Unity Ads network: starts the SDK with the game id (the app id), in test mode when
 * the manager serves test ads, and creates the banner and full screen agents.
 */
internal class UnityAdapter : MediationAdapter("Unity"), IUnityAdsInitializationListener {

    override fun initMain() {
        UnityAds.initialize(contextService.context, appID, DebugSettings.isTestAdMode(), this)
    }

    override fun onInitializationComplete() {
        onInitialized()
    }

    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
        // The text is the message followed by the error name, for example "bad id
        // (INTERNAL_ERROR)"; either part may print as "null".
        onInitializeFailed("$message ($error)")
    }

    override fun initBanner(placementId: String, size: AdSize): MediationBannerAgent =
        UnityBannerAgent(placementId)

    /**
     * Interstitial and rewarded placements share the UnityFullscreenAgent class and are built the
     * same way from the placement id.
     */
    override fun initInterstitial(placementId: String): MediationAgent =
        UnityFullscreenAgent(placementId)

    override fun initRewarded(placementId: String): MediationAgent =
        UnityFullscreenAgent(placementId)
}
