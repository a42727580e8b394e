/*
 * Contract of a built manager, returned by the builder's initialize and reachable through
 * CAS.manager. It covers per-format switches through isEnabled and setEnabled, a load call, a
 * ready check and a show call for interstitial and rewarded ads, and app-return ads.
 */
package com.cleversolutions.ads

import android.app.Activity
import com.velvovik.sdk.base.CASEvent

/**
 * One mediation for one CAS ID: loads and shows the enabled ad formats.
 */
interface MediationManager {
    val managerID: String

    var lastPageAdContent: LastPageAdContent?

    val onAdLoadEvent: CASEvent<*>

    val isDemoAdMode: Boolean

    fun isEnabled(type: AdType): Boolean

    /**
     * Switches a format on (and starts loading it) or off.
     */
    fun setEnabled(type: AdType, enabled: Boolean)

    fun loadInterstitial()

    /**
     * Lets a caller check readiness before calling showInterstitial.
     */
    val isInterstitialReady: Boolean

    /**
     * Shows a loaded interstitial; [callback] is told the show, or why it failed.
     */
    fun showInterstitial(activity: Activity, callback: AdCallback?)

    fun loadRewardedAd()

    val isRewardedAdReady: Boolean

    fun showRewardedAd(activity: Activity, callback: AdCallback?)

    val isFullscreenAdVisible: Boolean

    fun enableAppReturnAds(callback: AdCallback)

    fun disableAppReturnAds()

    fun skipNextAppReturnAds()
}
