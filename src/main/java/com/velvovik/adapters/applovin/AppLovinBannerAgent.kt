/*
 * Loads AppLovin banner ads through the ad service and shows them in an AppLovinAdView created on
 * the first successful load. requestAd starts the load with this agent as listener; adReceived
 * builds or reuses the view, renders the ad and reports onAdLoaded, while failed loads go through
 * AppLovinUtils.reportLoadError. The view is kept across loads and released in disposeAd.
 */
package com.velvovik.adapters.applovin

import android.view.View
import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.MediationBannerAgent

internal class AppLovinBannerAgent(zone: String, private val sdk: AppLovinSdk) :
    MediationBannerAgent(zone), AppLovinAdClickListener, AppLovinAdLoadListener {

    private var view: AppLovinAdView? = null

    override fun getView(): AppLovinAdView? = view

    override fun adReceived(ad: AppLovinAd?) {
        // A null ad counts as a load failure with code 0.
        if (ad == null) {
            onAdFailedToLoad("Ad lost view", 0)
            return
        }
        try {
            // An existing view is reused, so a later load only renders the new ad into it.
            val view = view
                ?: AppLovinAdView(sdk, createAdSize(), context).also {
                    it.adClickListener = this
                    it.layoutParams = createLayoutParams()
                    it.visibility = View.VISIBLE
                    this.view = it
                    // Visibility is read back right after being set; if it did not stay VISIBLE,
                    // the load fails with an extra 360000 argument and returns without rendering,
                    // while the view stays assigned.
                    if (it.visibility != View.VISIBLE) {
                        onAdFailedToLoad("Ad blocked by OS", 0, 360000)
                        return
                    }
                }

            view.renderAd(ad)
            onAdLoaded()
        } catch (e: Throwable) {
            onAdFailedToLoad(e.toString(), 0)
        }
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(view)
        // Clearing the field makes the next adReceived build a new view.
        view = null
    }

    private fun createAdSize(): AppLovinAdSize {
        // sizeId 0 gives a standard banner and 1 a leaderboard; any other id throws, which
        // adReceived turns into a load failure but requestAd lets propagate.
        return when(sizeId) {
            1 -> AppLovinAdSize.LEADER
            0 -> AppLovinAdSize.BANNER
            else -> throw Exception("Wrong size")
        }
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        if (target is AppLovinAdView) {
            target.destroy()
        }
    }

    override fun requestAd() {
        // Without a placement id the ad is requested by size; with one it is requested by zone id
        // and no size is passed.
        if (placementId.isEmpty()) {
            sdk.adService.loadNextAd(createAdSize(), this)
        } else {
            sdk.adService.loadNextAdForZoneId(placementId, this)
        }
    }

    override fun failedToReceiveAd(errorCode: Int) {
        AppLovinUtils.reportLoadError(this, errorCode)
    }

    override fun adClicked(ad: AppLovinAd?) {
        onAdClicked()
    }

    override fun pause() {
        view?.pause()
    }

    override fun resume() {
        view?.resume()
    }
}
