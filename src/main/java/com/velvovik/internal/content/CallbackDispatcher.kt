/*
 * Delivers ad events to the app by code; callers build a dispatcher for each event and pass it the
 * code and its data.
 */
package com.velvovik.internal.content

import android.util.Log
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdPaidCallback
import com.cleversolutions.ads.AdStatusHandler
import com.velvovik.sdk.base.CASHandler

/**
 * Calls the app's ad callback on the main thread. Codes: 0 clicked, 1 closed, 2 completed,
 * 3 show failed (data is the message), 5 shown, 6 paid, 7 shown and paid (data is the
 * [AdStatusHandler]). A throwing callback is logged.
 */
internal class CallbackDispatcher(private val callback: AdCallback?) {

    fun invoke(code: Int, data: Any) {
        // With no callback, nothing is posted to the main thread at all.
        val target = callback ?: return
        CASHandler.main {
            try {
                // Data of the wrong type for its code throws inside the try and is only logged. An
                // unknown code does nothing. For codes 6 and 7, a callback that is not an
                // AdPaidCallback gets no paid event.
                when (code) {
                    0 -> target.onClicked()
                    1 -> target.onClosed()
                    2 -> target.onComplete()
                    3 -> target.onShowFailed(data as String)
                    5 -> target.onShown(data as AdStatusHandler)
                    6 -> (target as? AdPaidCallback)?.onAdRevenuePaid(data as AdStatusHandler)
                    // Shown is called first, and if onShown throws, the paid event for that
                    // impression is skipped.
                    7 -> {
                        target.onShown(data as AdStatusHandler)
                        (target as? AdPaidCallback)?.onAdRevenuePaid(data)
                    }
                }
            } catch (e: Throwable) {
                Log.e("CAS.AI", "Ad callback $code: ${e.javaClass.name}", e)
            }
        }
    }
}
