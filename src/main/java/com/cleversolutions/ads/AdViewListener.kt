/*
 * Banner event contract. The loaded and failed events get the CASBannerView, while the clicked and
 * presented events get its base class BannerAdView; presented also gets the ad's details.
 */
package com.cleversolutions.ads

import com.cleversolutions.ads.android.CASBannerView
import com.velvovik.internal.impl.BannerAdView

/**
 * Events of a banner view, called on the main thread. Every method does nothing unless overridden.
 */
interface AdViewListener {
    fun onAdViewLoaded(view: CASBannerView) {}

    fun onAdViewFailed(view: CASBannerView, error: AdError) {}

    fun onAdViewClicked(view: BannerAdView) {}

    fun onAdViewPresented(view: BannerAdView, info: AdStatusHandler) {}
}
