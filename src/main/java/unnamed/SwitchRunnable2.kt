/*
 * Runs one of ten actions picked by kind on a single payload. Most kinds cast the payload and call
 * one routine with it. Kind 2 fetches the latest release tag over HTTP and records the outcome on
 * a fresh zi built from the current SDK version. It then posts a follow-up runnable carrying info
 * and task through CASHandler.main. A different runnable is posted for success, for failure, and
 * for an error thrown while recording the failure.
 */
package unnamed

import com.velvovik.internal.integration.zi
import com.velvovik.internal.integration.zj
import com.velvovik.sdk.base.CASHandler
import com.cleversolutions.ads.android.CAS
import com.google.android.exoplayer2.StreamVolumeManager
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.util.Assertions
import com.ironsource.mediationsdk.testSuite.webView.c
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$1`
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class SwitchRunnable2(
    val payload: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> com.applovin.impl.adview.activity.b.f_2.o(payload as com.applovin.impl.adview.activity.b.f_2?)
            1 -> com.applovin.impl.sdk.utils.u.f(payload as com.applovin.impl.sdk.utils.u.a_2?)
            2 -> {
                // Compares the SDK version with the tag of the latest release on GitHub.
                val task = payload as zj
                val info = zi(CAS.getSDKVersion())
                var connection: HttpURLConnection? = null
                try {
                    // The request is a default GET, and every failure from here on lands in the
                    // catch, including inputStream throwing on an error response.
                    connection = URL("https://api.github.com/repos/velvovik/CAS-Android/releases/latest")
                        .openConnection() as HttpURLConnection
                    // Both timeouts are in milliseconds, so connecting and each read wait at most
                    // 15 seconds.
                    connection.connectTimeout = 15000
                    connection.readTimeout = 15000

                    // use closes the stream even if reading fails, and the whole body is held in
                    // memory as UTF-8 text.
                    val response = connection.inputStream.use { stream ->
                        InputStreamReader(stream, Charsets.UTF_8).readText()
                    }

                    // indexOf returns -1 when the key is absent; info is then left unchanged but
                    // is still posted below.
                    val beginToken = response.indexOf("tag_name\":\"")
                    if (beginToken > 0) {
                        // 11 is the length of tag_name":", so start lands on the value's first
                        // character; for {"tag_name":"v4.2"} beginToken is 2, start 13, end 17,
                        // and value is v4.2.
                        val start = beginToken + 11
                        val end = response.indexOf("\"", start + 1)
                        val value = response.substring(start, end)

                        // The strings are compared character by character, so this branch runs
                        // only when value sorts after the current version text.
                        if (value > info.zd()) {
                            info.zc(info.zd() + " < " + value)
                            info.zb("CAS version is out of date and you are missing out on a lot of revenue opportunities!")
                            info.zb(7)
                        } else {
                            info.zb(1)
                        }
                    }
                } catch (ignored: Throwable) {
                    // If recording the failure throws, PairArgRunnable is posted, the connection
                    // is closed and the error is rethrown; otherwise DualArgRunnable is posted and
                    // run returns early.
                    try {
                        info.zb("Failed to check the latest version.")
                        info.zb(7)
                    } catch (e: Throwable) {
                        CASHandler.main(PairArgRunnable(info, task, 2))
                        connection?.disconnect()
                        throw e
                    }
                    CASHandler.main(DualArgRunnable(info, task, 5))
                    connection?.disconnect()
                    return
                }
                // Reached only when nothing threw, including when no tag was found.
                CASHandler.main(VersionCheckRunnable(info, task, 3))
                connection?.disconnect()
            }

            3 -> (payload as StreamVolumeManager).e()
            4 -> {
                val helper = payload as DownloadHelper
                // checkNotNull throws when i is null, so onPrepared is only ever called on a
                // non-null i.
                Assertions.checkNotNull(helper.i).onPrepared(helper)
            }

            5 -> com.inmobi.media.a7.a(payload as com.inmobi.media.a7?)
            6 -> com.inmobi.media.yb.a(payload as Map<*, *>?)
            7 -> (payload as c.b).onUIReady()
            8 -> ScarBannerContainer.a(payload as ScarBannerContainer?)
            else -> `BaseFullscreenAd$play$1`.e(payload as BaseFullscreenAd?)
        }
    }
}
