/*
 * Starts the Pangle SDK with the app id and builds the banner and rewarded agents. PAGSdk.init
 * reports back through the callback object, which turns success or failure into the base adapter's
 * initialized or failed state.
 */
package com.velvovik.adapters.pangle

import com.bytedance.sdk.openadsdk.api.PAGSdk
import com.cleversolutions.ads.AdSize
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAgent

/**
 * Entry of the Pangle network: starts the SDK with the app id and creates banner (native) and
 * rewarded agents; Pangle has no interstitial agent.
 */
internal class PangleAdapter : MediationAdapter("Pangle") {

    override fun initMain() {
        PAGSdk.init(contextService.context, appID, object : PAGSdk.PAGInitCallback {
            override fun success() {
                onInitialized()
            }

            override fun fail(code: Int, message: String?) {
                // The text is the message followed by the code, for example "timeout (1)"; a null
                // message prints as "null".
                onInitializeFailed("$message ($code)")
            }
        })
    }

    override fun initBanner(placementId: String, size: AdSize): MediationBannerAgent =
        PangleBannerAgent(placementId)

    override fun initRewarded(placementId: String): MediationAgent =
        PangleRewardedAgent(placementId)
}
