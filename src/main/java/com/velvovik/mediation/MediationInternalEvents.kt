/*
 * Debug hooks into a manager's waterfalls. setHandler attaches a Handler for one ad type and
 * optional size, or detaches it when given null. onAdLoadEvent exposes the load events, and
 * getData lists the units.
 */
package com.velvovik.mediation

import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdType
import com.velvovik.internal.impl.MediationAdUnit
import com.velvovik.sdk.base.CASEvent

/**
 * A manager's view of its waterfalls for tools that watch the loading.
 */
interface MediationInternalEvents {
    val onAdLoadEvent: CASEvent<*>

    /**
     * Told each load result of one waterfall.
     */
    interface Handler {
        fun onAdLoaded(type: AdType, unit: MediationAdUnit)

        fun onAdFailedToLoad(type: AdType, error: AdError)
    }

    fun setHandler(handler: Handler?, type: AdType, size: AdSize?)

    /**
     * The ready units of the waterfall (primary) or all its units, null for an unknown format.
     */
    fun getData(type: AdType, primary: Boolean, size: AdSize?): List<MediationAdUnit>?
}
