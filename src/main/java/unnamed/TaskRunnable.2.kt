package unnamed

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

/**
 * Runs one of several unrelated tasks picked by method. Each index casts the three objects to its
 * own types, so the constructor arguments must match the chosen index.
 */
class TaskRunnable(
  targetobj: Any?,
  targetobj2: Any?,
  targetobj3: Any?,
  method: Int,
) : Runnable {

  // Selects which of the tasks in run() is executed
  private val type: Int

  private val target: Any?
  private val argument: Any?
  private val extra: Any?

  init {
    type = method
    target = targetobj
    argument = targetobj2
    extra = targetobj3
  }

  override fun run() {
    when (type) {
      0 -> b_2.a(target as b_2?, argument as String?, extra as Runnable?)
      1 -> {
        val adLoader = target as g_2
        val response = extra as BidResponsed?
        val placementId = argument as String?
        if (response == null) {
          // A null response means no bid came back, so the failure is built from the placement id
          // alone.
          val error = f_2.a(placementId)
          adLoader.onRequestFailed(error.message, error.code, -1)
        } else {
          // An empty or non-numeric price string becomes null here, and the bid is rejected with a
          // loss notice.
          val price = response.price.toDoubleOrNull()
          val message: String
          if (price == null) {
            response.sendLossNotice(adLoader.y, BidLossCode.bidPriceNotHighest())
            message = "Price is empty or not Double: " + response.price
          } else {
            val bidToken = response.bidToken
            // A numeric price is not enough on its own. Without a bid token the bid still loses.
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
              // Returns early so the failure report below runs only for rejected bids.
              return
            }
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
        adapter.loadAd(context, appOpenAd.e, appOpenAd.g)
        // Cleared after the load call, so the value reaches the adapter only once.
        appOpenAd.g = null
      }
      3 -> {
        val helper = target as OfflineLicenseHelper
        @Suppress("UNCHECKED_CAST")
        val future = argument as SettableFuture<ByteArray?>
        val session = extra as DrmSession
        // The future always completes, with the key set id or the thrown error. The finally block
        // releases the session in both cases.
        try {
          future.set(session.offlineLicenseKeySetId)
        } catch (e: Throwable) {
          future.setException(e)
        } finally {
          session.release(helper.e)
        }
      }
      // Every index from 6 up, and any negative one, falls through to the last branch.
      4 -> bm0.c(target as Context?, argument as bf0?, extra as bm0.a_2?)
      5 -> {
        @Suppress("UNCHECKED_CAST")
        g80.s(target as Set<Nothing>?, argument as v90?, extra as rn1?)
      }
      else -> jd.a_2.g(target as jd.a_2?, argument as d00?, extra as tq?)
    }
  }

  /**
   * Takes the response before the placement id and reorders them, so the placement id lands in
   * argument and the response in extra.
   */
  constructor(adLoader: g_2, bidResponsed: BidResponsed?, str: String?) :
      this(adLoader, str, bidResponsed, 1) {
  }
}
