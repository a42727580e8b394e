/*
 * Holds two arguments and a kind code, and when run calls one of sixteen actions chosen by kind.
 * The action casts first and second to the types it needs. Most kinds pass both to a static SDK
 * helper, while kinds 4, 5 and 7 do their work inline. Any kind outside 0 to 14, including a
 * negative one, takes the final branch. A pair of arguments that does not fit its kind throws
 * ClassCastException inside run.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.widget.ImageView
import com.velvovik.mediation.bidding.BiddingUnit
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.vungle.ads.NativeAd
import com.yandex.mobile.ads.impl.de1
import com.yandex.mobile.ads.impl.k5
import com.yandex.mobile.ads.impl.v90

/**
 * The kind is fixed at construction, so one instance always runs the same action.
 */
class TaskRunnable2(
    val first: Any,
    val second: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> com.applovin.exoplayer2.b.g.a.a(
                first as com.applovin.exoplayer2.b.g.a, second as Exception
            )
            1 -> com.applovin.impl.adview.q.f(
                first as com.applovin.impl.adview.q, second as Context
            )
            2 -> com.applovin.impl.sdk.a.b.f(
                first as com.applovin.impl.sdk.a.b, second as String
            )
            3 -> com.applovin.impl.sdk.ae.d(
                first as com.applovin.impl.sdk.ae, second as String
            )
            4 -> {
                val unit: BiddingUnit = first as com.velvovik.adapters.inmobi.InMobiBiddingUnit
                val error = second as Throwable
                // Only the throwable's toString reaches the unit as the failure message.
                unit.onBidRequestFailed(error.toString())
            }
            5 -> {
                val executor = first as SemaphoreExecutor
                val task = second as Runnable
                try {
                    task.run()
                } finally {
                    executor.semaphore.release()
                    executor.scheduleNext()
                }
            }
            6 -> com.inmobi.ads.controllers.a.e.a(
                first as com.inmobi.media.p7, second as com.inmobi.ads.controllers.a
            )
            7 -> {
                val ad = first as LevelPlayNativeAd
                val info = second as AdInfo
                // When the listener c is null, the impression is not reported.
                ad.c?.onAdImpression(ad, info)
            }
            8 -> com.monetization.ads.banner.e.a(
                first as com.monetization.ads.banner.e, second as k5
            )
            9 -> BiddingBaseManager.c(
                first as BiddingBaseManager, second as BiddingSignals
            )
            10 -> NativeAd.a.a(
                first as ImageView, second as Bitmap
            )
            11 -> de1.b(
                first as de1, second as SurfaceTexture
            )
            12 -> com.yandex.mobile.ads.impl.g80.o(
                first as Set<*>, second as v90
            )
            13 -> com.yandex.mobile.ads.impl.l91.d(
                first as com.yandex.mobile.ads.impl.l91, second as com.yandex.mobile.ads.impl.l91.a
            )
            14 -> com.yandex.mobile.ads.impl.nf.b(
                first as com.yandex.mobile.ads.impl.nf, second as k5
            )
            else -> com.yandex.mobile.ads.impl.zf.b(
                first as com.yandex.mobile.ads.impl.zf, second as k5
            )
        }
    }
}
