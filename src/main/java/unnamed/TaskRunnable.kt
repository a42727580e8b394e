/*
 * Puts many unrelated deferred tasks into one Runnable, keyed by an integer kind. The
 * three-argument constructor keeps a target and an argument, and run() casts them and performs
 * that kind's action. The four-argument constructor also stores an extra object and sets hasExtra,
 * which sends run() to a separate table of kinds in runWithExtra. So the same kind number means
 * different tasks depending on which constructor built the instance. The constructor taking a
 * loader, a bid response and a string reorders them into kind 1 of the second table.
 */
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
import android.util.Log
import com.applovin.impl.sdk.a.b_2
import com.velvovik.adapters.mintegral.f_2
import com.velvovik.adapters.mintegral.g_2
import com.velvovik.internal.impl.zc
import com.velvovik.internal.services.zr
import com.velvovik.mediation.AppOpenAdAdapter
import com.velvovik.mediation.bidding.BidResponse
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.common.util.concurrent.SettableFuture
import com.mbridge.msdk.mbbid.out.BidLossCode
import com.mbridge.msdk.mbbid.out.BidResponsed
import com.yandex.mobile.ads.impl.bf0
import com.yandex.mobile.ads.impl.bm0
import com.yandex.mobile.ads.impl.d00
import com.yandex.mobile.ads.impl.g80
import com.yandex.mobile.ads.impl.jd
import com.yandex.mobile.ads.impl.rn1
import com.yandex.mobile.ads.impl.tq
import com.yandex.mobile.ads.impl.v90

class TaskRunnable(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Int,
) : Runnable {

  // Set by the three-object constructor; run() then runs the tasks of runWithExtra instead
  private var extra: Any? = null
  private var hasExtra = false

  /**
   * Argument order is target, argument, extra, kind. extra and hasExtra are set after the primary
   * constructor finishes, so they are in place before any run().
   */
  constructor(
    targetobj: Any?,
    targetobj2: Any?,
    targetobj3: Any?,
    method: Int,
  ) : this(targetobj, targetobj2, method) {
    extra = targetobj3
    hasExtra = true
  }

    override fun run() {
        // Checked first, so a kind is never read from the table of the other constructor.
        if (hasExtra) {
            runWithExtra()
            return
        }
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
                // Nothing thrown by the agent escapes run(). It is passed to a CallbackRunnable of
                // kind 4, which is posted through CASHandler.
                try {
                    (target.agent as InMobiBiddingUnit.BiddingAgent).a(argument, target)
                } catch (t: Throwable) {
                    CASHandler.post(CallbackRunnable(target, t, 4))
                }
            }
            4 -> {
                target as JobInfoSchedulerService
                argument as JobParameters

                // false tells the job scheduler that this job needs no rescheduling.
                target.jobFinished(argument, false)
            }
            5 -> {
                target as AudioRendererEventListener.EventDispatcher
                argument as DecoderCounters

                // ensureUpdated runs before the counters are handed on, so the listener reads
                // their settled values.
                argument.ensureUpdated()
                // castNonNull only quiets nullness checks. If target.b is null, the call still
                // throws NullPointerException.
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

  private fun runWithExtra() {
    when (kind) {
      0 -> b_2.a(target as b_2?, argument as String?, extra as Runnable?)
      1 -> {
        val adLoader = target as g_2
        val response = extra as BidResponsed?
        val placementId = argument as String?
        if (response == null) {
          val error = f_2.a(placementId)
          adLoader.onRequestFailed(error.message, error.code, -1)
        } else {
          val price = response.price.toDoubleOrNull()
          val message: String
          if (price == null) {
            response.sendLossNotice(adLoader.y, BidLossCode.bidPriceNotHighest())
            message = "Price is empty or not Double: " + response.price
          } else {
            val bidToken = response.bidToken
            // Success needs both a parsed price and a non-null bid token. The token goes to
            // setBidToken and also becomes the BidResponse ad markup, and return skips the failure
            // report below.
            if (bidToken != null) {
              adLoader.v.setBidToken(bidToken)
              adLoader.bid = BidResponse(
                bidId = response.bidId,
                currency = response.cur,
                cpm = price,
                adMarkup = bidToken,
              )
              adLoader.x = response
              adLoader.setExpiredDelay()
              adLoader.onRequestSuccess()
              return
            }
            // Reached when the price parsed but the token is null. For example, price 0.5 gives
            // the message "AdMarkup is empty with price: 0.5".
            response.sendLossNotice(adLoader.y, BidLossCode.bidPriceNotHighest())
            message = "AdMarkup is empty with price: $price"
          }
          adLoader.onBidRequestFailed(message)
        }
      }
      2 -> {
        val appOpenAd = target as zc
        val adapter = argument as AppOpenAdAdapter
        val context = extra as Context?
        if (zr.zx()) {
          Log.println(Log.DEBUG, "CAS.AI", "AppOpenAd: Begin load adapter ad")
        }
        // appOpenAd.g is passed to loadAd and then cleared, so running this task again would pass
        // null.
        adapter.loadAd(context, appOpenAd.e, appOpenAd.g)
        appOpenAd.g = null
      }
      3 -> {
        val helper = target as OfflineLicenseHelper
        @Suppress("UNCHECKED_CAST")
        val future = argument as SettableFuture<ByteArray?>
        val session = extra as DrmSession
        // A failure reading the key set id goes into the future instead of leaving the runnable.
        // The finally block releases the session on both paths.
        try {
          future.set(session.offlineLicenseKeySetId)
        } catch (e: Throwable) {
          future.setException(e)
        } finally {
          session.release(helper.e)
        }
      }
      4 -> bm0.c(target as Context?, argument as bf0?, extra as bm0.a_2?)
      5 -> {
        @Suppress("UNCHECKED_CAST")
        g80.s(target as Set<Nothing>?, argument as v90?, extra as rn1?)
      }
      else -> jd.a_2.g(target as jd.a_2?, argument as d00?, extra as tq?)
    }
  }

  /**
   * Maps (loader, response, placement) to target, argument and extra with kind 1, matching how
   * runWithExtra's kind 1 reads them: the placement id as argument and the response as extra.
   */
  constructor(adLoader: g_2, bidResponsed: BidResponsed?, str: String?) :
      this(adLoader, str, bidResponsed, 1) {
  }
}
