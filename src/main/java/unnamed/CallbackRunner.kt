/*
 * Runs one deferred callback chosen by type, casting the stored obj and data to the types that
 * branch expects. An instance is built with its arguments and later given to whatever executes a
 * Runnable, and the work happens on that thread. Any type outside 0 to 7 falls to the
 * FilePreferences branch. A type that does not match the stored values fails with
 * ClassCastException only when run is called.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.app.Activity
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.aa
import com.applovin.impl.sdk.utils.l_2
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.impl.n1
import com.velvovik.internal.services.zd
import com.velvovik.internal.services.ze
import com.velvovik.internal.services.zr
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.offline.DownloadService
import com.inmobi.ads.controllers.e_2
import com.vungle.ads.internal.persistence.FilePreferences
import java.io.Serializable

/**
 * obj and data are untyped, so type alone decides how each is cast. For example, type 2 needs a
 * Uri and an ImageView.
 */
class CallbackRunner(
    @JvmField val obj: Any?,
    @JvmField val data: Any?,
    @JvmField val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> MaxFullscreenAdImpl.b(obj as MaxFullscreenAdImpl, data as String)
            1 -> requestTopics()
            2 -> l_2.d(obj as Uri, data as ImageView)
            3 -> n1.c(obj as BannerCallback, data as Banner)
            4 -> {
                val zdObj = obj as zd
                val activity = data as Activity
                var resumed = false
                // The flag is cleared here, so only the first run after it was set takes the
                // resumed path.
                if (zdObj.d) {
                    zdObj.d = false
                    resumed = true
                    if (zr.zx())
                        Log.d("CAS.AI", "Activity Resumed")
                }

                (zr.zi() as? ze)?.zc(activity)
                // The timestamp and the zr.ze() call happen only on the resumed path, after the
                // activity was passed to ze.
                if (resumed) {
                    zdObj.b = System.currentTimeMillis()
                    zr.ze()?.zb(activity)
                }

                // zr.zzc() runs on every type-4 call, whether resumed or not.
                zr.zzc()
            }
            5 -> {
                // The listener receives the window index and media period id stored on the
                // dispatcher passed as obj.
                val dispatcher = obj as DrmSessionEventListener.EventDispatcher
                (data as DrmSessionEventListener).onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId)
            }
            6 -> {
                val helper = obj as DownloadService.b_2
                (data as DownloadService).notifyDownloads(helper.b.getCurrentDownloads())
            }
            7 -> e_2.q(obj as e_2, data as ByteArray)
            else -> FilePreferences.a(obj as FilePreferences, data as Serializable)
        }
    }

    private fun requestTopics() {
        aa.a(obj as aa, data as GetTopicsRequest)
    }

}
