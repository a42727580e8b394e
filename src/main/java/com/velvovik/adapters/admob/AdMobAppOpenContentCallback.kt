/*
 * Forwards AdMob's full screen events for an app open ad to the app's AdCallback, one event to one
 * callback method.
 */
package com.velvovik.adapters.admob

import com.cleversolutions.ads.AdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Passes the events of a shown app open ad to the app's callback.
 */
internal class AdMobAppOpenContentCallback(
    private val callback: AdCallback,
    private val adapter: AdMobAppOpenAdapter
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        callback.onClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        callback.onClosed()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // Only the error's message is passed on; its code is not forwarded.
        callback.onShowFailed(error.message)
    }

    override fun onAdImpression() {
        // The impression, not the start of the display, counts as shown. The adapter itself is
        // passed as the ad's status, so its network and price reach the app.
        callback.onShown(adapter)
    }
}
