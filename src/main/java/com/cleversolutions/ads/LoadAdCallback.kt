/*
 * One method reports a successful load and the other a failure with its AdError.
 */
package com.cleversolutions.ads

/**
 * Result of one ad load.
 */
interface LoadAdCallback {
    fun onAdLoaded()

    fun onAdFailedToLoad(error: AdError)
}
