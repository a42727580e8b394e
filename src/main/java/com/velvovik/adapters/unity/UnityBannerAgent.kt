/*
 * Loads Unity banners for the banner agent. requestAd hands off to requestMainThread, and
 * onRequestMainThread builds a BannerView sized from sizeId, tags the load with a fresh UUID and
 * starts it. The BannerView listener callbacks report loaded, failed, clicked and shown. On
 * failure or dispose, the view passes through destroyMainThread before the field is cleared.
 */
package com.velvovik.adapters.unity

import com.velvovik.mediation.MediationBannerAgent
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.services.banners.BannerErrorCode
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

import java.util.UUID

class UnityBannerAgent(placement: String) : MediationBannerAgent(placement), BannerView.IListener {

    private var bannerView: BannerView? = null

    init {
        // Set once at construction, before any request.
        waitForPayments = true
    }

    override fun getView(): BannerView? {
        return bannerView
    }

    /**
     * getView() is read before bannerView is cleared, so the current view still reaches
     * destroyMainThread; clearing the field first would pass null.
     */
    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(getView())
        bannerView = null
    }

    override fun onRequestMainThread() {
        // A sizeId of 1 gives a leaderboard and 2 gives 300x250; any other value, including 0,
        // falls back to the standard size.
        val size = when (sizeId) { 
            1 -> UnityBannerSize.leaderboard
            2 -> UnityBannerSize(300, 250)
            else -> UnityBannerSize.standard
        }
        val bannerView = BannerView(findActivity(), placementId, size)
        this.bannerView = bannerView
        bannerView.setListener(this)
        // Each request gets a new random id, which is both the creative identifier and the load's
        // object id.
        creativeIdentifier = UUID.randomUUID().toString()
        val options = UnityAdsLoadOptions()
        options.setObjectId(creativeIdentifier)
        bannerView.load(options)
    }

    override fun onBannerLoaded(bannerView: BannerView?) {
        onAdLoaded()
    }

    override fun onBannerFailedToLoad(bannerView: BannerView?, bannerErrorInfo: BannerErrorInfo?) {
        // A failed view is destroyed and forgotten before the failure is reported, so getView
        // returns null afterward.
        destroyMainThread(getView())
        this.bannerView = null
        if (bannerErrorInfo == null) {
            onAdFailedToLoad("Unknown error", 0)
        } else if (bannerErrorInfo.errorCode == BannerErrorCode.NO_FILL) {
            // No-fill is reported only by its numeric code. Every other error is reported with
            // Unity's message and 0.
            onAdFailedToLoad(3)
        } else {
            onAdFailedToLoad(bannerErrorInfo.errorMessage, 0)
        }
    }

    override fun onBannerClick(banner: BannerView?) {
        onAdClicked()
    }

    override fun onBannerLeftApplication(banner: BannerView?) {
    }

    override fun onBannerShown(banner: BannerView?) {
        // The shown callback triggers revenue reporting only. No shown event is sent from this
        // class.
        onAdRevenuePaid()
    }

    override fun onDestroyMainThread(instance: Any) {
        super.onDestroyMainThread(instance)
        // Only BannerView instances are destroyed here; any other instance gets just the base
        // handling.
        if (instance is BannerView) {
            instance.destroy()
        }
    }

    override fun requestAd() {
        requestMainThread()
    }
}
