/*
 * Runs one two-argument action chosen by kind, casting first and second to the types that kind
 * expects. Most kinds pass both straight to a static helper; kind 3 reports decoder counters to a
 * video listener, kind 4 adds a provider to a LazyProviderSet, and kind 7 chains a runnable with a
 * latch step. A wrong type fails with ClassCastException, and every kind outside 0 to 8 falls to
 * the last branch.
 */
package unnamed

import android.webkit.WebView

import androidx.core.util.Consumer

import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.firebase.inject.Provider
import com.inmobi.ads.AdMetaInfo
import com.vungle.ads.internal.platform.AndroidPlatform

import java.util.concurrent.CountDownLatch

class DispatchRunnable(
    val first: Any,
    val second: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> com.applovin.exoplayer2.d.g_2.a_2.d(
                first as com.applovin.exoplayer2.d.g_2.a_2,
                second as com.applovin.exoplayer2.d.g_2
            )
            1 -> com.applovin.impl.sdk.a.b_2.b(first as com.applovin.impl.sdk.a.b_2, second as WebView)
            2 -> com.chartboost.sdk.impl.n1.e(first as BannerCallback, second as Banner)
            3 -> {
                val dispatcher = first as VideoRendererEventListener.EventDispatcher
                val counters = second as DecoderCounters
                Util.castNonNull(dispatcher.listener).onVideoEnabled(counters)
            }
            4 -> {
                val set = first as LazyProviderSet
                val provider = second as Provider<*>
                // Providers are queued until the values have been materialized
                synchronized(set) {
                    // The null check and the add run under the set's monitor, so they cannot
                    // interleave with other code synchronized on the same set; when values already
                    // exists, provider.get() is also called while that lock is held.
                    if (set.values == null) {
                        set.providers.add(provider)
                    } else {
                        set.values.add(provider.get())
                    }
                }
            }
            5 -> com.inmobi.ads.controllers.e_2.o(first as com.inmobi.ads.controllers.e_2, second as AdMetaInfo)
            6 -> com.inmobi.media.r5.c(first as com.inmobi.media.r5, second as String)
            // first runs on this thread, and only after it returns is a SwitchRunnable of kind 11
            // built over the latch and run; if first throws, that second step is skipped.
            7 -> {
                (first as Runnable).run()
                SwitchRunnable(second as CountDownLatch, 11).run()
            }
            8 -> com.monetization.ads.banner.c_2.d(
                first as com.monetization.ads.banner.c_2,
                second as com.yandex.mobile.ads.impl.z2
            )
            else -> AndroidPlatform.a(first as AndroidPlatform, second as Consumer<*>)
        }
    }
}
