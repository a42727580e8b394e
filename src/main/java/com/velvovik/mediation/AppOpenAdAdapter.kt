/*
 * Contract for one network's app open ad. loadAd takes an orientation flag and an optional load
 * callback; show takes an activity, an optional callback and an immersive flag.
 */
package com.velvovik.mediation

import android.app.Activity
import android.content.Context
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.LoadAdCallback

/**
 * A network's app open ad.
 */
interface AppOpenAdAdapter {
    val adType: AdType
    val isAdAvailable: Boolean
    val isAdCached: Boolean

    fun getCpm(): Double

    fun loadAd(context: Context, isLandscape: Boolean, adLoadCallback: LoadAdCallback?)

    fun show(activity: Activity, callback: AdCallback?, isImmersive: Boolean)
}
