/*
 * Runs one of fifteen bridging actions chosen by kind, each casting the stored first and second
 * objects to the types that action needs and passing them to a static helper, listener or
 * callback. Kinds 0 to 13 have their own branch; any other value takes the last one. Both objects
 * are fixed at construction, so one instance repeats the same call each time it runs.
 */
package unnamed

import android.location.Location
import android.util.Pair
import androidx.core.location.LocationManagerCompat
import androidx.core.util.Consumer
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.velvovik.internal.integration.zh
import com.velvovik.internal.integration.zj
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaSourceList
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.firebase.remoteconfig.ConfigUpdate
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.u1
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.VungleError
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class RunnableDispatcher2(val first: Any, val second: Any, val kind: Int) : Runnable {
    override fun run() {
        // If kind does not match the stored objects' types, the mismatch surfaces as
        // ClassCastException only when run is called.
        when(kind) {
            0 -> LocationManagerCompat.a(first as Consumer<Location>, second as Location)
            1 -> com.applovin.impl.adview.activity.b.a_2.d(first as com.applovin.impl.adview.n_2, second as Runnable)
            2 -> MaxAdViewImpl.j(first as MaxAdViewImpl, second as com.applovin.impl.mediation.b.b_2)
            3 -> com.applovin.impl.sdk.u.a(first as com.applovin.impl.sdk.u, second as Long)
            4 -> com.chartboost.sdk.impl.w6.c(first as InterstitialCallback, second as Interstitial)
            5 -> zh.a(first as com.velvovik.internal.integration.zi, second as zj)
            6 -> {
                val listener = first as MediaSourceList.a_2
                val pair = second as Pair<*, *>
                // The pair is unpacked in order, its first as the Int and its second as the
                // MediaPeriodId passed to onDrmKeysLoaded.
                listener.`this$0`.h.onDrmKeysLoaded(
                    pair.first as Int,
                    pair.second as MediaSource.MediaPeriodId
                )
            }

            7 -> (first as DefaultDrmSessionManager.c_2).let {
                val format = second as Format
                val defaultDrmSessionManager = it.`this$0`
                // Acts only when o is nonzero and d is false; otherwise the Format is ignored.
                if (defaultDrmSessionManager.o != 0 && !it.d) {
                    // checkNotNull throws if s is null; the result is stored in c before this c_2
                    // is added to the manager's m.
                    it.c = defaultDrmSessionManager.a(
                        Assertions.checkNotNull(defaultDrmSessionManager.s),
                        it.b,
                        format,
                        false
                    )
                    it.`this$0`.m.add(it)
                }
            }
            8 -> {
                // The network type is read from the observer at run time, not at construction.
                val observer = first as NetworkTypeObserver
                (second as NetworkTypeObserver.Listener).onNetworkTypeChanged(observer.networkType)
            }
            9 -> {
                // The callback is cast to FailureCallback only if the runnable throws, so a
                // callback of another type fails only then.
                val callback = second as TaskGuard.Callback
                try {
                    (first as Runnable).run()
                } catch (e: Exception) {
                    (callback as TaskGuard.FailureCallback).onFailure(e)
                    // Rethrows after reporting so the exception still reaches the thread running
                    // this task.
                    throw e
                }
            }
            // trySendBlocking blocks the running thread until the update is sent or the channel
            // closes; its result is dropped.
            10 -> (first as ProducerScope<Any?>).trySendBlocking(second as ConfigUpdate)
            11 -> com.inmobi.ads.controllers.d_2.A(first as com.inmobi.ads.controllers.d_2, second as AdMetaInfo)
            12 -> com.inmobi.media.t1.a(first as com.inmobi.media.t1, second as u1)
            13 -> com.monetization.ads.exo.drm.f_2.a_2.c(
                first as com.monetization.ads.exo.drm.f_2.a_2,
                second as com.monetization.ads.exo.drm.f_2
            )
            else -> com.vungle.ads.`BaseFullscreenAd$play$1`.a(first as BaseFullscreenAd, second as VungleError)
        }
    }
}
