/*
 * Forwards AdMob full-screen content and paid events to a mediation agent, mapping each SDK
 * callback to one agent call.
 */
package com.velvovik.adapters.admob

import com.velvovik.mediation.MediationAgent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener

internal class AdMobFullScreenListener(
    private val agent: MediationAgent
) : FullScreenContentCallback(), OnPaidEventListener {

    override fun onAdClicked() {
        agent.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        // Revenue is reported on dismiss only when AdMobUtils.isDemoPlacement(agent) holds, and
        // always before onAdClosed.
        if (AdMobUtils.isDemoPlacement(agent)) {
            agent.onAdRevenuePaid()
        }
        agent.onAdClosed()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // Error codes 2 and 3 are wrapped as Error and any other code as Exception, so the agent
        // gets a different throwable type for those two codes.
        val throwable = when (error.code) {
            2,
            3 -> Error(error.message)
            else -> Exception(error.message)
        }
        agent.onAdFailedToShow(throwable)
    }

    override fun onAdImpression() {
        // The impression callback, not the show call, is what marks the ad as shown.
        agent.onAdShown()
    }

    override fun onPaidEvent(value: AdValue) {
        AdMobUtils.reportPaidEvent(agent, value)
    }
}
