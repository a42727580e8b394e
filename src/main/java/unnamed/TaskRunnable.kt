package unnamed

import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinSdk
import com.velvovik.adapters.inmobi.InMobiBiddingUnit
import com.velvovik.sdk.base.CASHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.vungle.ads.BannerAd
import com.vungle.ads.VungleError
import com.yandex.mobile.ads.impl.k3
import com.yandex.mobile.ads.impl.n11
import android.app.job.JobParameters
import android.content.Context

/**
 * Runs one of several two-argument actions chosen by kind. Both values must match that kind's
 * casts, or run throws ClassCastException. Kinds above 9 take the n11 branch.
 */
class TaskRunnable(
    private val target: Any,
    private val argument: Any,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> com.applovin.exoplayer2.d.g_2.a_2.f(
                target as com.applovin.exoplayer2.d.g_2.a_2,
                argument as com.applovin.exoplayer2.d.g_2
            )
            1 -> com.applovin.impl.sdk.n_2.f(
                target as com.applovin.impl.sdk.n_2,
                argument as AppLovinSdk.SdkInitializationListener
            )
            2 -> com.applovin.impl.sdk.utils.m_2.F(target as AppLovinAdDisplayListener, argument as AppLovinAd)
            3 -> {
                target as InMobiBiddingUnit
                argument as Context
                // Failures from the bidding agent do not propagate from run. They are posted to
                // CASHandler along with the unit.
                try {
                    (target.agent as InMobiBiddingUnit.BiddingAgent).a(argument, target)
                } catch (t: Throwable) {
                    CASHandler.post(CallbackRunnable(target, t, 4))
                }
            }
            4 -> {
                target as JobInfoSchedulerService
                argument as JobParameters

                // false tells the job scheduler not to reschedule this job.
                target.jobFinished(argument, false)
            }
            5 -> {
                target as AudioRendererEventListener.EventDispatcher
                argument as DecoderCounters

                // Synchronizes the counters so values written on another thread are visible to the
                // listener.
                argument.ensureUpdated()
                // castNonNull only silences nullness checks, so a null b still fails on this call.
                Util.castNonNull(target.b).onAudioDisabled(argument)
            }
            6 -> {
                target as VideoRendererEventListener.EventDispatcher
                argument as String

                Util.castNonNull(target.b).onVideoDecoderReleased(argument)
            }
            7 -> com.inmobi.ads.controllers.e_2.n(
                target as com.inmobi.ads.controllers.e_2,
                argument as com.inmobi.ads.banner.a_2
            )
            8 -> BannerAd.c(target as BannerAd, argument as VungleError)
            9 -> com.yandex.mobile.ads.impl.g3.b(target as com.yandex.mobile.ads.impl.g3, argument as k3)
            else -> n11.c(target as com.yandex.mobile.ads.impl.z2, argument as n11)
        }
    }
}
