package com.velvovik.internal.impl

import android.app.Activity
import com.velvovik.sdk.base.CASEvent
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.LastPageAdContent
import com.cleversolutions.ads.MediationManager

/**
 * Every ad type is reported as disabled and not ready, loads and shows do nothing, and callbacks
 * passed in are never invoked.
 */
class DemoMediationManager(override val managerID: String) : MediationManager {

    /**
     * Stored but never read by this class.
     */
    override var lastPageAdContent: LastPageAdContent? = null

    /**
     * Nothing in this class ever raises this event.
     */
    override val onAdLoadEvent = CASEvent<Any>()

    override val isDemoAdMode: Boolean
        get() = true

    override fun isEnabled(type: AdType) = false

    override fun setEnabled(type: AdType, enabled: Boolean) {
        // Do nothing for Demo Mode
    }

    override val isInterstitialReady = false

    override fun loadInterstitial() {
        // Do nothing for Demo Mode
    }

    override val isRewardedAdReady = false

    override fun loadRewardedAd() {
        // Do nothing for Demo Mode
    }

    override fun enableAppReturnAds(callback: AdCallback) {
        // Do nothing for Demo Mode
    }

    override fun disableAppReturnAds() {
        // Do nothing for Demo Mode
    }

    override fun skipNextAppReturnAds() {
        // Do nothing for Demo Mode
    }

    override val isFullscreenAdVisible: Boolean
        get() = false

    override fun showInterstitial(activity: Activity, callback: AdCallback?) {
        // Do nothing for Demo Mode
    }

    override fun showRewardedAd(activity: Activity, callback: AdCallback?) {
        // Do nothing for Demo Mode
    }
}
