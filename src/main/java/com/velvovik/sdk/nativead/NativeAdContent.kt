package com.velvovik.sdk.nativead

import com.velvovik.internal.impl.NativeAdContainer

/**
 * A loaded native ad that fills a [NativeAdContainer].
 */
abstract class NativeAdContent {
    /**
     * Binds the ad to the container's views; [impression] when the container has been shown long
     * enough to count the impression.
     */
    abstract fun finishAdContainer(container: NativeAdContainer, impression: Boolean)
}
