/*
 * Holds the load helpers shared by the Pangle agents. notifyLoaded turns a load callback into
 * stored state, and handleError maps Pangle error codes to the base failure calls. getTagId reads
 * the creative id from the ad's extra info.
 */
package com.velvovik.adapters.pangle

import com.bytedance.sdk.openadsdk.api.PangleAd
import com.cleversolutions.ads.AdError
import com.velvovik.mediation.MediationAgent

/**
 * The receiver must also implement PangleAdHolder, or the cast below throws ClassCastException.
 * The caller continues only when this returns true.
 */
internal fun MediationAgent.notifyLoaded(ad: PangleAd?): Boolean {
    if (ad == null) {
        onAdFailedToLoad("Loaded but instance is lost", 0)
        return false
    }
    creativeIdentifier = ad.getTagId()
    (this as PangleAdHolder).setPangleAd(ad)
    return true
}

internal fun MediationAgent.handleError(code: Int, message: String?) {
    // Explicit codes are matched before the range check in the else branch. For example, -16 lies
    // outside -10..-3 and gets its own mapping, while -5 falls through to isRetryableError and is
    // reported with 6.
    when (code) {
        -16 -> onAdFailedToLoad(message, 3)

        -11 -> {
            onAdFailedToLoad(message, AdError.CODE_NOT_READY, 0)
        }

        -2 -> onAdFailedToLoad(2)

        10000 -> onAdFailedToLoad("Not initialized", 0)

        20001 -> onAdFailedToLoad(message, 3)

        601, 602 -> onAdFailedToLoad(2)

        else -> if (code.isRetryableError()) {
            onAdFailedToLoad(message, 6)
        } else {
            // The code is appended to the message. For example, 500 with message "x" becomes "x
            // Code: 500".
            onAdFailedToLoad("$message Code: $code", 0)
        }
    }
}

/**
 * All three ranges are inclusive, so 40000 and 40034 both count as retryable.
 */
internal fun Int.isRetryableError(): Boolean {
    return this in 40000..40034
            || this in -10..-3
            || this in 101..109
}

internal fun PangleAd?.getTagId(): String? {
    // Returns null when the ad or its extra info is null, or when the tag_id entry is not a
    // String.
    return this?.mediaExtraInfo?.get("tag_id") as? String
}
