/*
 * Lists the ad formats and gives each a bit, so several formats combine into one int by OR: Banner
 * with Rewarded is 1 | 4 = 5.
 */
package com.cleversolutions.ads

/**
 * Ad formats served by the mediation. Each format but [None] owns one bit of the enabled-types
 * mask kept by a manager.
 */
enum class AdType {
    Banner,
    Interstitial,
    Rewarded,
    None;

    /**
     * Bit of this format in the enabled-types mask: Banner 1, Interstitial 2, Rewarded 4, None 0.
     */
    fun toFlag(): Int = when (this) {
        Banner -> 1
        Interstitial -> 2
        Rewarded -> 4
        None -> 0
    }
}
