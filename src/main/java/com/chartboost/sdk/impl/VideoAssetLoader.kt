/*
 * Downloads the assets of the ad unit carried by an app request and reports the outcome to
 * assetDownloadedCallback. A failed download yields h1.FAILURE. A successful one first tells the
 * loader callback "cache_finish_success", then yields SUCCESS or READY_TO_SHOW depending on
 * adUnit.w().
 */
package com.chartboost.sdk.impl

import android.os.Handler
import com.chartboost.sdk.Mediation
import java.util.concurrent.atomic.AtomicInteger

internal class VideoAssetLoader(
    private val downloader: e4,
    private val timeSource: ea,
    private val videoRepository: xb,
    private var uiHandler: Handler,
    private var adType: u,
    private val mediation: Mediation?
) : k1 {

    override fun a(
        appRequest: z0,
        adTypeTraitsName: String,
        assetDownloadedCallback: g1,
        adUnitLoaderCallback: z
    ) {
        // A request without an ad unit returns here, and no callback is ever called.
        val adUnit = appRequest.a() ?: return
        val downloadCompletionHandler = e1 {
            if (it) {
                val result = resolveCacheResult(appRequest, adUnit, adUnitLoaderCallback)
                assetDownloadedCallback.a(appRequest, result)
            } else {
                assetDownloadedCallback.a(appRequest, h1.FAILURE)
            }
        }
        // downloader.c() is called before every new download request.
        downloader.c()
        downloader.a(
            k8.NORMAL, adUnit.c(), AtomicInteger(), d5.a().a(downloadCompletionHandler), adTypeTraitsName
        )
    }

    private fun resolveCacheResult(
        appRequest: z0,
        adUnit: v,
        adUnitLoaderCallback: z
    ): h1 {
        // The loader callback hears of the cache finishing before assetDownloadedCallback gets the
        // result.
        adUnitLoaderCallback.a(appRequest, "cache_finish_success")
        return when {
            adUnit.w() -> {
                // The second repository call runs only when videoRepository.a(adUnit.u()) is
                // false. Either way a w() unit ends in SUCCESS.
                if (!videoRepository.a(adUnit.u())) {
                    videoRepository.a(adUnit.v(), adUnit.u(), false, null)
                }
                h1.SUCCESS
            }

            else -> {
                h1.READY_TO_SHOW
            }
        }
    }

}
