/*
 * onAppReturn either uses up a pending skip or asks the manager to show ad type 0 with the shared
 * callback.
 */
package com.velvovik.internal.services

import android.app.Activity
import com.cleversolutions.ads.AdCallback
import com.velvovik.internal.impl.MediationManagerImpl

/**
 * App return ads of one manager: when the app comes back from the background an interstitial is
 * shown with [callback], unless the next return is to be skipped.
 */
internal class ReturnAdsHandler(
    private val manager: MediationManagerImpl,
    private val callback: AdCallback
) {
    @Volatile
    private var skipNext = false

    fun getManager(): MediationManagerImpl? = manager

    /**
     * Skips the ad of the next return.
     */
    fun skipNextReturn() {
        skipNext = true
    }

    fun onAppReturn(activity: Activity) {
        // The flag is cleared as it is read, so one skip covers exactly one return and the
        // following return shows again.
        if (skipNext) {
            skipNext = false
            return
        }
        manager.showAdByType(0, activity, callback)
    }
}
