/*
 * Helpers for the InMobi agents. One builds the privacy extras sent with a request; the other maps
 * a failed request's status to the mediation's error codes.
 */
package com.velvovik.adapters.inmobi

import com.inmobi.ads.InMobiAdRequestStatus
import com.velvovik.mediation.MediationPrivacy

/**
 * InMobi request extras and error codes.
 */
internal object InMobiUtils {

    /**
     * The user's known privacy answers as request extras ("1" yes, "0" no); unknown ones are left
     * out.
     */
    fun toExtras(privacy: MediationPrivacy): Map<String, String> {
        // Example: consent given, CCPA answer unknown and COPPA not applying give {gdpr_consent=1,
        // coppa=0}. With no known answers the map is empty.
        val extras = HashMap<String, String>()
        privacy.hasConsentGDPR("InMobi")?.let { extras["gdpr_consent"] = if (it) "1" else "0" }
        privacy.isOutSaleCCPA("InMobi")?.let { extras["ccpa_opt_out"] = if (it) "1" else "0" }
        privacy.isAppliesCOPPA("InMobi")?.let { extras["coppa"] = if (it) "1" else "0" }
        return extras
    }

    /**
     * No fill is 3, an unreachable network or a timeout 2, an invalid request 6 (not configured),
     * the rest 0.
     */
    fun toErrorCode(status: InMobiAdRequestStatus): Int = when (status.statusCode) {
        // Any status not listed here maps to 0.
        InMobiAdRequestStatus.StatusCode.NO_FILL -> 3
        InMobiAdRequestStatus.StatusCode.NETWORK_UNREACHABLE,
        InMobiAdRequestStatus.StatusCode.REQUEST_TIMED_OUT -> 2
        InMobiAdRequestStatus.StatusCode.REQUEST_INVALID -> 6
        else -> 0
    }
}
