/*
 * Runs one of four callbacks chosen by type, casting its three untyped arguments to the types that
 * callback needs. Type 0 fits a loaded native ad into an adapter's view, type 1 forwards a
 * downstream format change, type 2 settles a DRM session check into a future, and any other type
 * hands an ad request status to a static method. Each type expects its arguments in a fixed order,
 * and a wrong combination fails with a ClassCastException.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.velvovik.mediation.MediationNativeAdContent
import com.google.android.exoplayer2.MediaSourceList
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.common.util.concurrent.SettableFuture
import com.inmobi.ads.InMobiAdRequestStatus
import com.yandex.mobile.ads.nativeads.NativeAd

public class TaskRunnable3 (
    private val firstArg: Any?, 
    private val secondArg: Any?, 
    private val thirdArg: Any?, 
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val ad = firstArg as NativeAd
                val context = secondArg as Context
                val adapter = thirdArg as com.velvovik.adapters.yandex.e_2

                val content: MediationNativeAdContent = com.velvovik.adapters.yandex.d_2(ad, context)
                // An ad whose required media height is greater than the adapter's height is
                // reported as a failure instead of being shown. For example, a requirement of 300
                // against an adapter 250 high fails, while a requirement of 250 or less loads into
                // adapter.view.
                if (content.mediaContentHeightRequired > adapter.size.height) {
                    adapter.onAdFailedToLoad("An ad has been loaded that does not meet the requirements for display", 0, 10000)
                } else {
                    adapter.view = content.loadAdToView(adapter, adapter.size)
                    adapter.view
                }
            }

            1 -> {
                val listener = firstArg as MediaSourceList.a_2
                val pair = secondArg as Pair<*, *>
                val loadData = thirdArg as MediaLoadData

                // The pair carries the window index as first and an optional media period id as
                // second; both are cast back before being forwarded with the load data to h on the
                // outer instance.
                listener.`this$0`.h.onDownstreamFormatChanged(pair.first as Int, pair.second as MediaSource.MediaPeriodId?, loadData)
            }

            2 -> {
                val helper = firstArg as OfflineLicenseHelper
                val session = secondArg as DrmSession
                @Suppress("UNCHECKED_CAST")
                val future = thirdArg as SettableFuture<DrmSession.DrmSessionException?>

                try {
                    // The error is read before anything is released, so the future still receives
                    // it after the session and helper.b are released.
                    val error = session.error
                    // state 1: the session ended in an error
                    if (session.state == 1) {
                        session.release(helper.e)
                        helper.b.release()
                    }
                    // The future completes with null when the session reports no error.
                    future.set(error)
                } catch (e: Throwable) {
                    // A failure while reading state or releasing fails the future instead of
                    // completing it, and then the session and helper.b are released.
                    future.setException(e)
                    session.release(helper.e)
                    helper.b.release()
                }
            }

            else -> {
                // Passes the controller, the second object and the request status to the static
                // method x.
                com.inmobi.ads.controllers.e_2.x(
                    firstArg as com.inmobi.ads.controllers.a_2,
                    secondArg as com.inmobi.ads.controllers.e_2,
                    thirdArg as InMobiAdRequestStatus
                )
            }
        }
    }
}
