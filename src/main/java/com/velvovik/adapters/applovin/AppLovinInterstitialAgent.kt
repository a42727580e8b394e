/*
 * Shows AppLovin interstitials, keeping the last ad received from the ad service and playing it in
 * an AppLovinInterstitialAd dialog. requestAd loads by size or by zone id with this agent as load
 * listener; adReceived stores the ad, and showAd builds a new dialog for each show, wired to this
 * agent for display, hide and click events.
 */
package com.velvovik.adapters.applovin

import android.app.Activity
import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.MediationAgent

internal class AppLovinInterstitialAgent(zone: String, private val sdk: AppLovinSdk) : MediationAgent(zone), AppLovinAdLoadListener,
    AppLovinAdDisplayListener, AppLovinAdClickListener {

    /**
     * Requires both the base cache state and a stored ad; disposeAd clears the ad, so this becomes
     * false.
     */
    override fun isAdCached(): Boolean = super.isAdCached() && ad != null
    private var ad: AppLovinAd? = null

    override fun disposeAd() {
        super.disposeAd()
        ad = null
    }

    override fun requestAd() {
        if (placementId.isEmpty()) {
            sdk.adService.loadNextAd(AppLovinAdSize.INTERSTITIAL, this)
        } else {
            sdk.adService.loadNextAdForZoneId(placementId, this)
        }
    }

    override fun showAd(activity: Activity) {
        // With no stored ad the show is refused through onAdNotReadyToShow and no dialog is
        // created.
        val ad = ad ?: return onAdNotReadyToShow()
        val adDialog = AppLovinInterstitialAd.create(sdk, activity)
        adDialog.adClickListener = this
        adDialog.adDisplayListener = this
        adDialog.showAndRender(ad)
    }

    override fun adReceived(ad: AppLovinAd?) {
        // The ad is kept until disposeAd; showing it does not clear it.
        this.ad = ad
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
}
