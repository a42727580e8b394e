/*
 * Loads a DT Exchange banner, either from bid markup or through a plain request for the placement,
 * and wraps the bound ad in a RelativeLayout that getView returns. requestAd keeps the unit
 * controller and the spot in fields. The success callback needs the controller to still be set, so
 * a result that arrives after disposeAd has cleared it is treated as a failure. Expand and
 * collapse events pause and resume the refresh timer. Failed requests and impressions are passed
 * to DTExchangeEventHandler.
 */
package com.velvovik.adapters.dtexchange

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.cleversolutions.ads.AdError
import com.velvovik.mediation.MediationBannerAgent
import com.fyber.inneractive.sdk.external.ImpressionData
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveUnitController

internal class DTExchangeBannerAgent(
    spotId: String, private val adMarkup: String?
) : MediationBannerAgent(spotId), InneractiveAdSpot.RequestListener,
    InneractiveAdViewEventsListenerWithImpressionData {

    private var spot: InneractiveAdSpot? = null
    private var container: ViewGroup? = null
    private var unitController: InneractiveAdViewUnitController? = null

    init {
        waitForPayments = true
    }

    override fun requestAd() {
        val adParams = InneractiveAdViewUnitController()
        adParams.eventsListener = this
        unitController = adParams
        val spot = InneractiveAdSpotManager.get().createSpot()
        spot.addUnitController(adParams)
        spot.requestListener = this
        val adMarkup = adMarkup
        // Non-null markup is loaded as it is and no placement request is made; without markup, a
        // normal request is sent for placementId.
        if (adMarkup != null) {
            spot.loadAd(adMarkup)
        } else {
            spot.requestAd(InneractiveAdRequest(placementId))
        }
        // The spot is stored only after loading starts, and it is set again on success with the
        // instance the SDK passes back.
        this.spot = spot
    }

    override fun getView(): ViewGroup? = container

    private fun setContainer(value: ViewGroup?) {
        container = value
    }

    override fun isAdCached(): Boolean {
        return super.isAdCached() && spot != null
    }

    override fun disposeAd() {
        super.disposeAd()
        unitController = null
        setContainer(null)
        spot?.destroy()
        spot = null
    }

    override fun onInneractiveSuccessfulAdRequest(spot: InneractiveAdSpot?) {
        val controller = unitController
        // Both null cases report code 0, for example when a success arrives after disposeAd has
        // already cleared unitController.
        if (spot == null || controller == null) {
            onAdFailedToLoad("Request successful but ad is null", 0)
            return
        }

        if (spot.isReady) {
            val layout = RelativeLayout(contextService.context)
            layout.layoutParams = createLayoutParams()
            // The controller draws the ad into this layout, which then becomes the container
            // returned by getView.
            controller.bindView(layout)
            setContainer(layout)
            this.spot = spot
            onAdLoaded()
        } else {
            onAdFailedToLoad("Request successful but ad is not ready", AdError.CODE_NOT_READY)
        }
    }

    override fun onInneractiveFailedAdRequest(
        adSpot: InneractiveAdSpot?,
        errorCode: InneractiveErrorCode?
    ) = DTExchangeEventHandler.onRequestFailed(this, errorCode)

    override fun onAdWillCloseInternalBrowser(adSpot: InneractiveAdSpot?) {}
    override fun onAdWillOpenExternalApp(adSpot: InneractiveAdSpot?) {}

    override fun onAdClicked(adSpot: InneractiveAdSpot?) {
        onAdClicked()
    }

    override fun onAdExpanded(adSpot: InneractiveAdSpot?) {
        // The refresh timer stays paused from expand until onAdCollapsed resumes it.
        setRefreshTimerPause(true)
    }

    override fun onAdResized(adSpot: InneractiveAdSpot?) {}

    override fun onAdCollapsed(adSpot: InneractiveAdSpot?) {
        setRefreshTimerPause(false)
    }

    override fun onAdEnteredErrorState(
        adSpot: InneractiveAdSpot?,
        errorCode: InneractiveUnitController.AdDisplayError?
    ) = onAdFailedToLoad(errorCode?.localizedMessage, 0)

    override fun onAdImpression(adSpot: InneractiveAdSpot?) {}

    /**
     * Only this overload records the creative id and forwards the impression data; the overload
     * without data does nothing.
     */
    override fun onAdImpression(adSpot: InneractiveAdSpot?, impressionData: ImpressionData) {
        creativeIdentifier = impressionData.creativeId
        DTExchangeEventHandler.onImpression(this, impressionData)
    }
}
