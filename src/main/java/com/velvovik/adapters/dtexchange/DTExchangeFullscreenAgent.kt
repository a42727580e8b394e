/*
 * Loads a DT Exchange full-screen video ad, from bid markup when it is given or by a request for
 * the placement, and shows it through the spot's selected unit controller. One unit controller
 * holding a video content controller is attached to the spot. This agent listens to its request,
 * display and reward events. Shown, click, close, failure and reward events map directly onto the
 * mediation base, and failed requests and impressions are also passed to DTExchangeEventHandler.
 */
package com.velvovik.adapters.dtexchange

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.fyber.inneractive.sdk.external.ImpressionData
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController
import com.fyber.inneractive.sdk.external.InneractiveUnitController

internal class DTExchangeFullscreenAgent(
    spotId: String, private val adMarkup: String?
) : MediationAgent(spotId), InneractiveAdSpot.RequestListener,
    InneractiveFullscreenAdEventsListenerWithImpressionData,
    InneractiveFullScreenAdRewardedListener {

    private var spot: InneractiveAdSpot? = null

    init {
        waitForPayments = true
    }

    override fun requestAd() {
        val contentController = InneractiveFullscreenVideoContentController()
        val unitController = InneractiveFullscreenUnitController().apply {
            addContentController(contentController)
            eventsListener = this@DTExchangeFullscreenAgent
            rewardedListener = this@DTExchangeFullscreenAgent
        }
        InneractiveAdSpotManager.get().createSpot().also { spot ->
            this.spot = spot
            spot.addUnitController(unitController)
            spot.requestListener = this@DTExchangeFullscreenAgent
            // Markup, when present, is loaded instead of sending a request for placementId.
            adMarkup?.let { spot.loadAd(it) } ?: spot.requestAd(
                InneractiveAdRequest(placementId)
            )
        }
    }

    override fun isAdCached(): Boolean {
        return super.isAdCached() && spot != null
    }

    override fun showAd(activity: Activity) {
        // Showing needs the selected controller to be the full-screen type attached in requestAd;
        // any other type, or none, counts as not ready.
        val selectedUnitController = spot?.selectedUnitController
        val unitController = if (selectedUnitController
                is InneractiveFullscreenUnitController
        ) selectedUnitController
        else null

        val spot = this.spot
        // The spot must also still be ready when show is called; otherwise onAdNotReadyToShow is
        // reported instead.
        if (unitController != null && spot != null && spot.isReady) {
            unitController.show(activity)
        } else {
            onAdNotReadyToShow()
        }
    }

    override fun disposeAd() {
        super.disposeAd()
        spot?.let {
            it.destroy()
            spot = null
        }
    }

    override fun onInneractiveSuccessfulAdRequest(spot: InneractiveAdSpot?) {
        // Loaded is reported as soon as the request succeeds, with no readiness check; showAd
        // checks isReady later.
        onAdLoaded()
    }

    override fun onInneractiveFailedAdRequest(
        adSpot: InneractiveAdSpot?,
        errorCode: InneractiveErrorCode?
    ) = DTExchangeEventHandler.onRequestFailed(this, errorCode)

    override fun onAdImpression(adSpot: InneractiveAdSpot?) {
        // Ignore
    }

    override fun onAdImpression(adSpot: InneractiveAdSpot?, impressionData: ImpressionData) {
        creativeIdentifier = impressionData.creativeId
        // The shown event comes from this overload with data, before the data is forwarded; the
        // plain overload above is ignored.
        onAdShown()
        DTExchangeEventHandler.onImpression(this, impressionData)
    }

    override fun onAdWillCloseInternalBrowser(adSpot: InneractiveAdSpot?) {
        // Ignore
    }

    override fun onAdWillOpenExternalApp(adSpot: InneractiveAdSpot?) {
        // Ignore
    }

    override fun onAdClicked(adSpot: InneractiveAdSpot?) {
        onAdClicked()
    }

    override fun onAdDismissed(adSpot: InneractiveAdSpot?) {
        onAdClosed()
    }

    override fun onAdEnteredErrorState(
        adSpot: InneractiveAdSpot?,
        errorCode: InneractiveUnitController.AdDisplayError?
    ) {
        // A null display error still reports a failure, with an empty Exception in its place.
        onAdFailedToShow(errorCode ?: Exception())
    }

    override fun onAdRewarded(adSpot: InneractiveAdSpot?) {
        // The SDK reward callback marks the ad as completed.
        onAdCompleted()
    }
}
