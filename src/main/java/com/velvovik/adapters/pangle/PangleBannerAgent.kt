/*
 * Adapts Pangle native ads to the banner agent: requestAd starts a native load with this object as
 * listener, and a successful load is stored through notifyLoaded. The stored ad's media view then
 * becomes the banner view. Load errors go through the shared handleError mapping, and disposeAd
 * clears both the view and the ad.
 */
package com.velvovik.adapters.pangle

import android.view.View

import com.bytedance.sdk.openadsdk.api.PangleAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.velvovik.mediation.MediationBannerAgent
import com.velvovik.sdk.base.CASHandler

class PangleBannerAgent(slotId: String) : MediationBannerAgent(slotId),
    PAGNativeAdLoadListener, PAGNativeAdInteractionListener, PangleAdHolder {

    private var loadedAd: PangleAd? = null
    private var view: View? = null

    override val pangleAd: PangleAd?
        get() = loadedAd

    /**
     * The base cleanup runs first, then the view and ad references are dropped, so later calls to
     * getView or pangleAd return null.
     */
    override fun disposeAd() {
        super.disposeAd()
        view = null
        loadedAd = null
    }

    override fun setPangleAd(ad: PangleAd?) {
        loadedAd = ad
    }

    override fun getView(): View? {
        return view
    }

    override fun requestAd() {
        PAGNativeAd.loadAd(placementId, PAGNativeRequest(), this)
    }

    override fun onAdLoaded(ad: PAGNativeAd?) {
        // notifyLoaded reports a null ad as a failure and returns false; otherwise it stores the
        // ad through setPangleAd.
        if (notifyLoaded(ad)) {
            CASHandler.main(10) {
                // This reads loadedAd rather than the callback parameter, so it depends on
                // notifyLoaded having stored the ad first. If the stored ad is not a PAGNativeAd,
                // the view stays null.
                view = (loadedAd as? PAGNativeAd)?.nativeAdData?.mediaView
                onAdLoaded()
            }
        }
    }

    override fun onError(code: Int, message: String?) {
        handleError(code, message)
    }

    
    override fun onAdShowed() {
    }

    override fun onAdDismissed() {
    }

    companion object {
        const val defaultValue = 0
    }
}
