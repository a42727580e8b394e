/*
 * Runs Pangle rewarded ads through the mediation agent lifecycle. requestAd loads with this object
 * as load listener, and notifyLoaded stores the result. showAd attaches this object as interaction
 * listener just before showing. The Pangle show, dismiss and reward callbacks are forwarded as
 * shown, closed and completed events.
 */
package com.velvovik.adapters.pangle

import android.app.Activity

import com.bytedance.sdk.openadsdk.api.PangleAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.velvovik.mediation.MediationAgent

class PangleRewardedAgent(slotId: String) : MediationAgent(slotId), PAGRewardedAdLoadListener,
    PAGRewardedAdInteractionListener, PangleAdHolder {

    private var loadedAd: PangleAd? = null

    override val pangleAd: PangleAd?
        get() = loadedAd

    /**
     * The base cleanup runs first, then the held ad is dropped, which also makes isAdCached return
     * false.
     */
    override fun disposeAd() {
        super.disposeAd()
        loadedAd = null
    }

    override fun setPangleAd(ad: PangleAd?) {
        loadedAd = ad
    }

    override fun requestAd() {
        PAGRewardedAd.loadAd(placementId, PAGRewardedRequest(), this)
    }

    override fun showAd(activity: Activity) {
        // A missing ad, or one that is not a PAGRewardedAd, is reported as not ready instead of
        // being shown.
        val ad = pangleAd as? PAGRewardedAd
        if (ad == null) {
            onAdNotReadyToShow()
        } else {
            // The listener is set on each show, before show(), so the show callbacks reach this
            // agent.
            ad.setAdInteractionListener(this)
            ad.show(activity)
        }
    }

    override fun onAdLoaded(ad: PAGRewardedAd?) {
        if (notifyLoaded(ad)) {
            onAdLoaded()
        }
    }

    /**
     * Both the base cache state and a held Pangle ad are required; after disposeAd the answer is
     * always false.
     */
    override fun isAdCached(): Boolean {
        return super.isAdCached() && pangleAd != null
    }

    override fun onError(code: Int, message: String?) {
        handleError(code, message)
    }

    override fun onAdShowed() {
        onAdShown()
    }

    override fun onAdDismissed() {
        onAdClosed()
    }

    override fun onUserEarnedReward(item: PAGRewardItem?) {
        onAdCompleted()
    }

    override fun onUserEarnedRewardFail(code: Int, message: String?) {
    }
}
