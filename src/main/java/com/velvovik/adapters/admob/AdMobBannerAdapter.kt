/*
 * Loads an AdMob banner view for the mediation banner agent. requestAd leads to
 * onRequestMainThread, which creates the view through the overridable createAdView and picks an
 * AdMob size from the agent's size. It then attaches click, load and paid listeners, stores the
 * view with setAdView and loads it through loadRequest. Subclasses can swap the view type and the
 * request step. disposeAd hands the stored view to the main-thread destroy path and clears it, and
 * pause and resume go to the stored view.
 */
package com.velvovik.adapters.admob

import android.content.Context
import android.graphics.Color
import android.view.View
import com.velvovik.mediation.MediationBannerAgent
import com.cleversolutions.ads.AdSize
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.AdSize as AdMobAdSize

internal open class AdMobBannerAdapter(adUnit: String) :
    MediationBannerAgent(adUnit),
    OnPaidEventListener {

    private var adView: BaseAdView? = null

    init {
        // Payments are awaited except for placements that AdMobUtils.isDemoPlacement reports as
        // demo.
        setWaitForPayments(!AdMobUtils.isDemoPlacement(this))
    }

    final override fun onRequestMainThread() {
        val adView = createAdView(contextService.context)
        adView.visibility = View.VISIBLE
        // Setting VISIBLE and reading it back checks whether the view kept the change. If not, the
        // load fails at once with "Ad blocked by OS" and no request is made.
        if (adView.visibility != View.VISIBLE) {
            onAdFailedToLoad("Ad blocked by OS", 3, 360_000)
            return
        }
        adView.setBackgroundColor(Color.TRANSPARENT)

        val size: AdSize = size
        // An adaptive size uses only the width, anchored to the current orientation, and an inline
        // size passes both width and height. Otherwise sizeId 1 gives LEADERBOARD, 2 gives
        // MEDIUM_RECTANGLE and any other value BANNER.
        val bannerSize = when {
            size.isAdaptive() -> AdMobAdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                contextService.context,
                size.getWidth()
            )
            size.isInline() -> AdMobAdSize.getInlineAdaptiveBannerAdSize(
                size.getWidth(),
                size.getHeight()
            )
            else -> when (sizeId) {
                1 -> AdMobAdSize.LEADERBOARD
                2 -> AdMobAdSize.MEDIUM_RECTANGLE
                else -> AdMobAdSize.BANNER
            }
        }
        adView.setAdSize(bannerSize)
        adView.adUnitId = placementId
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                this@AdMobBannerAdapter.onAdClicked()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                AdMobUtils.reportLoadError(this@AdMobBannerAdapter, error)
            }

            override fun onAdLoaded() {
                // view reads back the stored adView, which is why setAdView runs before
                // loadRequest. Without it the response id would come from a null view.
                this@AdMobBannerAdapter.setCreativeIdentifier(view?.responseInfo?.responseId)
                this@AdMobBannerAdapter.onAdLoaded()
            }

        }
        // Paid events from the view go to onPaidEvent below, which reports them through
        // AdMobUtils.
        adView.onPaidEventListener = this
        setAdView(adView)
        loadRequest(adView, AdMobUtils.createRequest(this))
    }

    final override fun getView(): BaseAdView? = adView

    protected open fun createAdView(context: Context): BaseAdView {
        return AdView(context)
    }

    protected open fun loadRequest(view: BaseAdView, request: AdRequest.Builder) {
        view.loadAd(request.build())
    }

    protected open fun setAdView(view: BaseAdView?) {
        adView = view
    }

    final override fun disposeAd() {
        super.disposeAd()
        // The current view is passed on before it is cleared. onDestroyMainThread destroys it only
        // when it is an AdView, so other BaseAdView types are not destroyed there.
        destroyMainThread(view)
        setAdView(null)
    }

    final override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        (target as? AdView)?.destroy()
    }

    override fun onPaidEvent(value: AdValue) {
        AdMobUtils.reportPaidEvent(this, value)
    }

    final override fun pause() {
        view?.pause()
    }

    final override fun requestAd() {
        requestMainThread()
    }

    final override fun resume() {
        view?.resume()
    }
}
