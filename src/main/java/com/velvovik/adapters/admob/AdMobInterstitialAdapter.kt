/*
 * Loads and shows an AdMob interstitial for a mediation agent. requestAd runs onRequestMainThread,
 * which passes the context, placement id and a request builder to loadInterstitial. A loaded ad is
 * stored in interstitialAd and reported, and a failure goes to AdMobUtils.reportLoadError. showAd
 * attaches a fresh AdMobFullScreenListener as both content and paid listener before showing.
 * disposeAd detaches that listener and drops the ad.
 */
package com.velvovik.adapters.admob

import android.app.Activity
import android.content.Context
import com.velvovik.mediation.MediationAgent
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal open class AdMobInterstitialAdapter(adUnit: String) : MediationAgent(adUnit) {
    var interstitialAd: InterstitialAd? = null
    var fullScreenListener: AdMobFullScreenListener? = null

    init {
        // Unlike the banner, every interstitial waits for payments, whatever its placement.
        setWaitForPayments(true)
    }

    final override fun isAdCached(): Boolean {
        // The agent's own cached state and a stored ad must both hold for the ad to count as
        // cached.
        return super.isAdCached() && interstitialAd != null
    }

    protected open fun loadInterstitial(context: Context, adUnit: String, request: AdRequest.Builder) {
        InterstitialAd.load(context, adUnit, request.build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                this@AdMobInterstitialAdapter.setCreativeIdentifier(ad.responseInfo.responseId)
                onAdLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) = AdMobUtils.reportLoadError(this@AdMobInterstitialAdapter, error)
        })
    }

    final override fun disposeAd() {
        super.disposeAd()
        fullScreenListener = null
        // The content callback is detached before the reference is dropped, so a disposed ad stops
        // forwarding events to this agent.
        interstitialAd?.setFullScreenContentCallback(null)
        interstitialAd = null
    }

    final override fun onRequestMainThread() {
        loadInterstitial(contextService.context, placementId, AdMobUtils.createRequest(this))
    }

    final override fun requestAd() = requestMainThread()

    final override fun showAd(activity: Activity) {
        val ad = interstitialAd
        if (ad == null) {
            // With no stored ad, the show is reported as not ready instead of failing with a null
            // ad.
            onAdNotReadyToShow()
        } else {
            val listener = AdMobFullScreenListener(this)
            fullScreenListener = listener
            ad.fullScreenContentCallback = listener
            ad.onPaidEventListener = listener
            ad.show(activity)
        }
    }
}
