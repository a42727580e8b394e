/*
 * Adapts an AdMob app open ad to the mediation unit interface. loadAd asks AppOpenAd.load for an
 * ad and keeps it in appOpenAd, which is all that isAdAvailable and isAdCached check. It forwards
 * success or failure to the stored load callback and then clears that callback. show consumes the
 * cached ad, clearing appOpenAd before showing, and attaches content and paid-event listeners only
 * when a callback is given. The cpm value is only set from outside through setCpm, never computed
 * here.
 */
package com.velvovik.adapters.admob

import android.app.Activity
import android.content.Context
import android.util.Log
import com.velvovik.mediation.AppOpenAdAdapter
import com.velvovik.mediation.MediationUnit
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdPaidCallback
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.LoadAdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

internal class AdMobAppOpenAdapter(placementId: String) :
    MediationUnit(placementId, "AdMob"),
    AppOpenAdAdapter {

    var appOpenAd: AppOpenAd? = null
    var loadCallback: LoadAdCallback? = null

    init {
        priceAccuracy = 2
    }

    private var cpm = 0.0

    override val adType: AdType
        get() = AdType.None

    fun setCpm(cpm: Double) {
        this.cpm = cpm
    }

    override fun getCpm(): Double {
        return cpm
    }

    override val isAdAvailable: Boolean
        get() = appOpenAd != null

    override val isAdCached: Boolean
        get() = appOpenAd != null

    override fun loadAd(
        context: Context,
        isLandscape: Boolean,
        adLoadCallback: LoadAdCallback?
    ) {
        loadCallback = adLoadCallback
        // Landscape passes 2 and portrait passes 1 as the orientation argument of AppOpenAd.load.
        val orientation =
            if (isLandscape) {
                2
            } else {
                1
            }

        AppOpenAd.load(
            context,
            placementId,
            AdMobUtils.createRequest(this).build(),
            orientation,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    setCreativeIdentifier(ad.responseInfo.responseId)
                    // An exception thrown by the caller's callback is logged, not propagated into
                    // the SDK's load callback.
                    try {
                        loadCallback?.onAdLoaded()
                    } catch (e: Throwable) {
                        Log.e("CAS", "App Open Ad exception on loaded", e)
                    }
                    // Clearing the callback after either outcome means each stored callback hears
                    // about a load at most once.
                    loadCallback = null
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    appOpenAd = null
                    try {
                        loadCallback?.onAdFailedToLoad(AdError(error.code))
                    } catch (e: Throwable) {
                        Log.e("CAS", "App Open Ad exception on loaded", e)
                    }
                    loadCallback = null
                }
            }
        )
    }

    override fun show(
        activity: Activity,
        callback: AdCallback?,
        isImmersive: Boolean
    ) {
        val ad = appOpenAd
        if (ad == null) {
            callback?.onShowFailed(AdError(AdError.CODE_NOT_READY).message)
            return
        }
        // Clearing first makes isAdAvailable false at once, so a second show call fails with
        // CODE_NOT_READY instead of reusing the ad.
        appOpenAd = null
        if (callback != null) {
            // With a null callback, the ad is shown with no content or paid listeners attached.
            ad.fullScreenContentCallback = AdMobAppOpenContentCallback(callback, this)
            // Paid events are reported only when the callback also implements AdPaidCallback.
            if (callback is AdPaidCallback) {
                ad.setOnPaidEventListener { value ->
                    AdMobUtils.reportAppOpenPaidEvent(this, value, callback)
                }
            }
        }
        ad.setImmersiveMode(isImmersive)
        ad.show(activity)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
