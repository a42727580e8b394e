/*
 * Runnable that stores the native ad data and view binder on the LevelPlayNativeAd, then calls
 * onAdLoaded with the ad and info on ad.c if that is non-null.
 */
package unnamed

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo

class NativeAdLoadRunnable(
    @JvmField val ad: LevelPlayNativeAd,
    @JvmField val adData: AdapterNativeAdData,
    @JvmField val viewBinder: AdapterNativeAdViewBinder,
    @JvmField val info: AdInfo?
) : Runnable {
    override fun run() {
        // The fields are assigned before onAdLoaded, so anything that call reads from the ad
        // already holds the new data and binder.
        ad.e = adData
        ad.f = viewBinder
        ad.c?.onAdLoaded(ad, info)
    }
}
