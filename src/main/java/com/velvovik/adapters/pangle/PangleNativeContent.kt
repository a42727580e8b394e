/*
 * Wraps a loaded Pangle native ad as mediation native content. The init block copies the title,
 * description, button text, icon URL and media flags into the base content once. Later calls hand
 * out the ad's logo and media views and register the caller's views for clicks. After destroy
 * drops the ad, the view getters return null and trackView throws.
 */
package com.velvovik.adapters.pangle

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.velvovik.mediation.MediationNativeAdContent
import com.velvovik.sdk.nativead.CASNativeView

import unnamed.FloatRounder

class PangleNativeContent(
    ad: PAGNativeAd,
    private val interactionListener: PAGNativeAdInteractionListener
) : MediationNativeAdContent() {

    /**
     * Nullable so that destroy can release the ad. Every method below checks this field instead of
     * the constructor argument.
     */
    private var nativeAd: PAGNativeAd? = ad

    init {
        // The values are copied once here, so later changes to the ad data are not reflected. The
        // icon becomes a Uri only when an image URL is present.
        ad.nativeAdData.let {
            setHeadline(it.title)
            setBody(it.description)
            setCallToAction(it.buttonText)
            setIconUri(it.icon?.imageUrl?.let { Uri.parse(it) })
            setAdLabel(null)
            setHasVideoContent(it.mediaType == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo)
            setMediaContentHeightRequired(0)
            setHasMediaContent(it.mediaView != null)
        }
    }

    /**
     * Returns null when the ad is destroyed or has no logo view. Otherwise it sizes the logo at 25
     * by 15 density-independent pixels; at density 2.0 that is 50 by 30 pixels.
     */
    override fun createAdChoicesContentView(context: Context): View? {
        val adLogoView = nativeAd?.nativeAdData?.adLogoView ?: return null
        val factor = context.resources.displayMetrics.density
        adLogoView.layoutParams = FrameLayout.LayoutParams(
            FloatRounder.roundToInt(25f * factor), FloatRounder.roundToInt(15f * factor)
        )
        return adLogoView
    }

    override fun createMediaContentView(context: Context): View? {
        return nativeAd?.nativeAdData?.mediaView
    }

    /**
     * Registering a destroyed ad is reported as UnsupportedOperationException.
     */
    override fun trackView(view: CASNativeView) {
        val ad = nativeAd ?: throw UnsupportedOperationException()
        val clickViews = view.clickableViews
        val callToActionView = view.callToActionView
        val creativeView = view.mediaView?.getChildAt(0)
        if (creativeView != null) {
            // This adds to the native view's own clickableViews list, so the creative's first
            // child stays in that list after this call.
            clickViews.add(creativeView)
        } 
        val creativeButtonList = ArrayList<View>(1)
        if (callToActionView != null) {
            creativeButtonList.add(callToActionView)
        }

        // The same list that was just extended is passed as the clickable views. Only the
        // call-to-action view, when present, goes in the creative button list.
        ad.registerViewForInteraction(view, view.clickableViews, creativeButtonList, null, interactionListener)
    }

    override fun destroy() {
        nativeAd = null
    }
}
