/*
 * Abstract app open ad tied to one manager id. A caller loads it with loadAd, checks
 * isAdAvailable, then calls show over an activity. Show events go to the content callback.
 */
package com.cleversolutions.ads

import android.app.Activity
import android.content.Context
import com.velvovik.internal.impl.AppOpenAdImpl

/**
 * App open ad of one manager: loaded, then shown over an activity.
 */
abstract class CASAppOpen {
    abstract val managerId: String

    abstract fun loadAd(context: Context, autoload: Boolean, callback: LoadAdCallback?)

    abstract fun show(activity: Activity)

    abstract fun isAdAvailable(): Boolean

    abstract fun setImmersiveMode(enable: Boolean)

    abstract fun getContentCallback(): AdCallback?

    abstract fun setContentCallback(callback: AdCallback?)

    /**
     * create builds a new AppOpenAdImpl on every call, so two calls with one id give two separate
     * ads.
     */
    companion object {
        /**
         * The app open ad of the manager with this id (its network is AdMob).
         */
        @JvmStatic
        fun create(managerId: String): CASAppOpen = AppOpenAdImpl(managerId)
    }
}
