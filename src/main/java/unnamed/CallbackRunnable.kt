/*
 * Wraps one deferred callback as a Runnable. The constructor stores a target, an argument and a
 * kind. run() casts both values to the types that kind expects and hands them to one routine.
 * Kinds 3, 4, 5 and 7 do their work inline: an ExoPlayer DRM event, ad playback state updates, a
 * Firebase Remote Config update and a javascript: URL load. The other kinds call static helpers.
 * Nothing is checked before a cast, so a kind paired with the wrong argument throws
 * ClassCastException on whatever thread runs it.
 */
package unnamed

import android.app.Activity
import android.util.Pair
import com.google.android.exoplayer2.MediaSourceList
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource
import com.google.common.collect.ImmutableMap
import com.google.firebase.remoteconfig.ConfigUpdate
import com.inmobi.ads.AdMetaInfo
import com.monetization.ads.common.AdImpressionData
import com.vungle.ads.internal.load.AdLoaderCallback
import com.vungle.ads.internal.load.BaseAdLoader
import com.yandex.mobile.ads.impl.dp0
import com.yandex.mobile.ads.impl.k11
import com.yandex.mobile.ads.impl.o11
import com.yandex.mobile.ads.impl.rc1
import com.yandex.mobile.ads.impl.v90
import com.yandex.mobile.ads.impl.zp1
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class CallbackRunnable(
    val target: Any?,
    val argument: Any?,
    val kind: Int,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds 0 to 13 each pick their own branch, and any other value, negative or above 13,
        // falls to the else branch.
        when (kind) {
            0 -> com.applovin.exoplayer2.m.n_2.a_2.d(target as com.applovin.exoplayer2.m.n_2.a_2?, argument as Exception?)
            1 -> com.applovin.impl.privacy.a.c_2.h(target as com.applovin.impl.privacy.a.c_2?, argument as Activity?)
            2 -> com.applovin.impl.sdk.m_2.b(target as com.applovin.impl.sdk.m_2?, argument as Activity?)
            3 -> {
                val forwarder = target as MediaSourceList.a_2
                val pair = argument as Pair<*, *>
                // pair.first must be a boxed Int, passed as the window index, while pair.second
                // may be null.
                forwarder.`this$0`.h.onDrmKeysRemoved(pair.first as Int, pair.second as MediaSource.MediaPeriodId?)
            }

            4 -> {
                val source = target as ServerSideAdInsertionMediaSource
                argument as ImmutableMap<Any, AdPlaybackState>
                // Each entry of j whose e key appears in the new map gets that state in f; entries
                // without a match keep their current f.
                for (ad in source.j.values()) {
                    val updatedState = argument[ad.e]
                    if (updatedState != null) ad.f = updatedState
                }

                source.o?.let {
                    val updatedState = argument[it.e]
                    if (updatedState != null) source.o.f = updatedState
                }
                source.q = argument
                // q already holds the new map, so even when p is null the latest states are kept;
                // refreshSourceInfo only runs once p is set.
                if (source.p != null) {
                    source.refreshSourceInfo(ServerSideAdInsertionMediaSource.c_2(source.p, argument))
                }
            }

            5 -> {
                val scope = target as ProducerScope<ConfigUpdate>
                argument as ConfigUpdate
                // trySendBlocking blocks this thread until the channel takes the update or is
                // closed, and its result is ignored, so a closed channel drops the update.
                scope.trySendBlocking(argument)
            }

            6 -> com.inmobi.ads.controllers.b_2.b(target as com.inmobi.ads.controllers.b_2?, argument as AdMetaInfo?)
            // The javascript: prefix makes loadUrl run the argument string as script instead of
            // navigating to it.
            7 -> (target as com.ironsource.mediationsdk.testSuite.webView.c_2).c.loadUrl("javascript:" + (argument as String))
            8 -> BaseAdLoader.a(target as BaseAdLoader?, argument as AdLoaderCallback?)
            9 -> dp0.c(target as dp0?, argument as rc1?)
            10 -> com.yandex.mobile.ads.impl.g80.t(target as Set<*>?, argument as v90?)
            11 -> com.yandex.mobile.ads.impl.ie0.b(target as com.yandex.mobile.ads.impl.ie0?, argument as String?)
            12 -> k11.b(target as k11?, argument as AdImpressionData?)
            13 -> o11.g(target as o11?, argument as com.yandex.mobile.ads.impl.w51?)
            else -> zp1.a_2.b(target as zp1.a_2?, argument as Exception?)
        }
    }
}
