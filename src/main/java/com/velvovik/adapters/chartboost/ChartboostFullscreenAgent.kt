/*
 * Shared base for Chartboost full-screen ads: a subclass supplies the ad through createAd, and
 * this class caches, shows and disposes it while turning SDK callbacks into mediation events. The
 * ad field set in requestAd is checked by isAdCached, showAd and disposeAd. After disposeAd, the
 * agent therefore reports not cached and not ready to show.
 */
package com.velvovik.adapters.chartboost

import android.app.Activity
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.DismissibleAdCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.DismissEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.velvovik.mediation.MediationAgent

internal abstract class ChartboostFullscreenAgent(
    location: String
) : MediationAgent(location), DismissibleAdCallback {

    private var ad: Ad? = null

    abstract fun createAd(): Ad

    override fun requestAd() {
        val ad = createAd()
        this.ad = ad
        if (ad.isCached) {
            onAdLoaded()
        } else {
            ad.cache()
        }
    }

    override final fun isAdCached(): Boolean {
        return super.isAdCached() && ad != null
    }

    override final fun showAd(activity: Activity) {
        val ad = ad
        // The SDK must still hold the ad cached, so an ad whose cache is gone reports not ready
        // instead of calling show.
        if (ad == null || !ad.isCached) {
            onAdNotReadyToShow()
        } else {
            ad.show()
        }
    }

    override final fun disposeAd() {
        super.disposeAd()
        ad?.clearCache()
        ad = null
    }

    override final fun onAdLoaded(event: CacheEvent, error: CacheError?) {
        ChartboostLoadHandler.onCacheResult(this, error)
    }

    override final fun onAdClicked(event: ClickEvent, error: ClickError?) {
        if (error == null) onAdClicked()
        else warning("Ad click failed: ${error.code.name}")
    }

    override final fun onImpressionRecorded(event: ImpressionEvent) {
        // Shown is reported on the recorded impression, while onAdShown below reacts only to show
        // errors.
        creativeIdentifier = event.adID
        onAdShown()
    }

    override final fun onAdShown(event: ShowEvent, error: ShowError?) {
        if (error != null) {
            onAdFailedToShow(
                if (error.code == ShowError.Code.INTERNET_UNAVAILABLE) {
                    Error(error.toString())
                } else Exception(error.code.name, error.exception)
            )
        }
    }

    override final fun onAdRequestedToShow(event: ShowEvent) {
        // ignore
    }

    override final fun onAdDismiss(event: DismissEvent) {
        onAdClosed()
    }
}
