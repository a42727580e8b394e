/*
 * Maps an ad failure code to readable text. toString returns that text, so logging or
 * concatenating an AdError prints the message and not the code.
 */
package com.cleversolutions.ads

/**
 * An ad failure with its code. Codes below 1000 come from the networks (AdMob numbering); 1001 and
 * up are the mediation's own.
 */
class AdError(val code: Int) {

    /**
     * Computed on each read from code. A code with no branch, such as 5 or 1003, falls to the else
     * and gives "Error 5" or "Error 1003".
     */
    val message: String
        get() = when (code) {
            0 -> "Internal error"
            1 -> "Invalid request"
            2 -> "Connection error"
            3 -> "No Fill"
            4 -> "Timeout"
            6 -> "Not configured"
            CODE_NOT_READY -> "Ad are not ready"
            CODE_MANAGER_DISABLED -> "Manager is disabled"
            CODE_INTERVAL_NOT_PASSED -> "Interval between impressions has not yet passed"
            CODE_ALREADY_DISPLAYED -> "Another ad is already displayed"
            else -> "Error $code"
        }

    override fun toString(): String = message

    companion object {
        const val CODE_NOT_READY = 1001
        const val CODE_MANAGER_DISABLED = 1002
        const val CODE_INTERVAL_NOT_PASSED = 2001
        const val CODE_ALREADY_DISPLAYED = 2002
    }
}
