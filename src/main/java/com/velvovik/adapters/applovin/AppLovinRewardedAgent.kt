/*
 * Shows AppLovin rewarded ads through AppLovinIncentivizedInterstitial, which holds the preloaded
 * ad itself. requestAd creates a new incentivized object, by zone id when a placement id is set,
 * and preloads it with this agent as load listener; showAd plays it only when it reports ready.
 * Display, hide and click events map to the mediation callbacks, and only a verified reward
 * reports completion.
 */
package com.velvovik.adapters.applovin

import android.app.Activity
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.MediationAgent

internal class AppLovinRewardedAgent(zone: String, private val sdk: AppLovinSdk) : MediationAgent(zone),
    AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener,
    AppLovinAdRewardListener {

    private var incentivizedAd: AppLovinIncentivizedInterstitial? = null

    /**
     * Checks only that the object exists, which is true right after requestAd, so whether loading
     * finished rests on the base cache state.
     */
    override fun isAdCached(): Boolean = super.isAdCached() && incentivizedAd != null

    override fun disposeAd() {
        super.disposeAd()
        incentivizedAd = null
    }

    override fun requestAd() {
        // Each request replaces the reference to the previous object.
        incentivizedAd = if (placementId.isEmpty()) {
            AppLovinIncentivizedInterstitial.create(sdk)
        } else {
            AppLovinIncentivizedInterstitial.create(placementId, sdk)
        }
        incentivizedAd!!.preload(this)
    }

    override fun showAd(activity: Activity) {
        val ad = incentivizedAd
        if (ad != null && ad.isAdReadyToDisplay) {
            // This agent is the reward, display and click listener; the null slot is the playback
            // listener, which is not used.
            ad.show(activity, this, null, this, this)
        } else {
            onAdNotReadyToShow()
        }
    }

    override fun adReceived(ad: AppLovinAd?) {
        onAdLoaded()
    }

    override fun failedToReceiveAd(errorCode: Int) {
        AppLovinUtils.reportLoadError(this, errorCode)
    }

    override fun adDisplayed(ad: AppLovinAd?) {
        onAdShown()
    }

    override fun adHidden(ad: AppLovinAd?) {
        onAdClosed()
    }

    override fun adClicked(ad: AppLovinAd?) {
        onAdClicked()
    }

    /**
     * Over-quota, rejected reward and failed validation are ignored, so in those cases the ad
     * closes without onAdCompleted.
     */
    override fun userOverQuota(ad: AppLovinAd?, map: MutableMap<String, Any>?) {
    }

    override fun userRewardRejected(ad: AppLovinAd?, map: MutableMap<String, Any>?) {
    }

    /**
     * Completion is reported only once AppLovin verifies the reward.
     */
    override fun userRewardVerified(ad: AppLovinAd?, map: MutableMap<String, Any>?) {
        onAdCompleted()
    }

    override fun validationRequestFailed(ad: AppLovinAd?, responseCode: Int) {
    }
}
