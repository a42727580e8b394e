/*
 * Gives shared code one way to read and replace the Pangle ad an agent has loaded.
 */
package com.velvovik.adapters.pangle

import com.bytedance.sdk.openadsdk.api.PangleAd

/**
 * An agent that keeps the Pangle ad it loaded.
 */
interface PangleAdHolder {
    val pangleAd: PangleAd?

    fun setPangleAd(ad: PangleAd?)
}
