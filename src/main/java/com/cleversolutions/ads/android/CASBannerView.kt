/*
 * Thin view subclass whose two constructors feed BannerAdView. The second constructor is the one
 * layout inflation calls, and it passes a default style of 0.
 */
package com.cleversolutions.ads.android

import android.content.Context
import android.util.AttributeSet
import com.velvovik.internal.impl.BannerAdView

/**
 * Banner view that loads from the registered manager ([CAS.manager]).
 */
class CASBannerView : BannerAdView {
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
}
