/*
 * The app sets clickableViews, callToActionView and mediaView on this container, then setNativeAd
 * passes the view to the ad's finishAdContainer with impression false, so binding alone reports no
 * impression.
 */
package com.velvovik.sdk.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.velvovik.internal.impl.NativeAdContainer

/**
 * The app's layout for a native ad: the views the ad fills and the ones that take clicks.
 */
class CASNativeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NativeAdContainer(context, attrs, 0, 0) {
    val clickableViews: MutableList<View> = ArrayList()
    var callToActionView: View? = null
    var mediaView: ViewGroup? = null

    fun setNativeAd(ad: NativeAdContent) {
        ad.finishAdContainer(this, false)
    }
}
