/*
 * Holds the AdMob steps shared by the banner, interstitial and app open agents, turning AdMob's
 * results into calls on the mediation agent.
 */
package com.velvovik.adapters.admob

import com.cleversolutions.ads.AdPaidCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationUnit

/**
 * Shared AdMob steps of the agents: the ad request, load failures and paid events.
 */
internal object AdMobUtils {
    /**
     * isDemoPlacement compares placement ids against this prefix, so changing it changes which
     * placements stop waiting for a paid event.
     */
    private const val DEMO_PUBLISHER = "ca-app-pub-3940256099942544/"

    /**
     * The request of a placement.
     */
    @JvmStatic
    fun createRequest(unit: MediationUnit): AdRequest.Builder = AdRequest.Builder()

    /**
     * True when the placement's impressions bring no paid event (Google's demo placements): the
     * impression is then counted without waiting for one.
     */
    @JvmStatic
    fun isDemoPlacement(agent: MediationAgent): Boolean = agent.placementId.startsWith(DEMO_PUBLISHER)

    /**
     * A failed load, with AdMob's code (0 internal, 1 invalid request, 2 network, 3 no fill).
     */
    @JvmStatic
    fun reportLoadError(agent: MediationAgent, error: LoadAdError) {
        // AdMob's message and code go through unchanged as the agent's failure reason.
        agent.onAdFailedToLoad(error.message, error.code, -1)
    }

    /**
     * A paid impression of an agent: its revenue in dollars.
     */
    @JvmStatic
    fun reportPaidEvent(agent: MediationAgent, value: AdValue) {
        // AdMob reports micros, so dividing by one million gives dollars: 2500 micros becomes
        // 0.0025. The precision type is passed through as it is.
        agent.onAdRevenuePaid(value.valueMicros / 1_000_000.0, value.precisionType)
    }

    /**
     * A paid impression of an app open ad: its price per thousand is set, then the callback told.
     */
    @JvmStatic
    fun reportAppOpenPaidEvent(unit: MediationUnit, value: AdValue, callback: AdPaidCallback) {
        (unit as? AdMobAppOpenAdapter)?.setCpm(value.valueMicros / 1000.0)
        // The price per thousand is micros divided by a thousand: 2500 micros, which is 0.0025
        // dollars for one impression, gives 2.5. A unit that is not an AdMobAppOpenAdapter gets no
        // price, but the callback is still told.
        callback.onAdRevenuePaid(unit)
    }
}
