/*
 * Runs an app-open ad on top of a mediation adapter that is created lazily. loadAd either forwards
 * straight to an existing adapter or saves the context and callback and posts AppOpenInitTask.
 * When mediation initialization reports back, onMediationInitialized resolves an ad unit ID,
 * creates the adapter and loads it on the main thread with the saved callback. loadCallback and
 * context are shared between these steps and cleared once used, so each pending callback gets at
 * most one result. Showing and content events go through the adapter to contentCallback, and paid
 * revenue is reported before being passed on.
 */
package com.velvovik.internal.impl

import android.app.Activity
import android.content.Context
import android.util.Log
import com.velvovik.internal.NamedComponent
import com.velvovik.internal.PlacementResolver
import com.velvovik.internal.SettingsStore
import com.velvovik.internal.content.AdRevenueWrapper
import com.velvovik.internal.services.DebugSettings
import com.velvovik.mediation.AppOpenAdAdapter
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationInitListener
import com.velvovik.sdk.base.CASHandler
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdPaidCallback
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.CASAppOpen
import com.cleversolutions.ads.LoadAdCallback
import com.cleversolutions.ads.MediationManager
import unnamed.AppOpenInitTask

class AppOpenAdImpl(override val managerId: String) : CASAppOpen(),
    MediationInitListener, AdPaidCallback, NamedComponent {

    @JvmField
    var adapter: AppOpenAdAdapter? = null
    @JvmField
    var autoLoad: Boolean = false
    @JvmField
    var immersiveMode: Boolean = false
    @JvmField
    var loadCallback: LoadAdCallback? = null
    @JvmField
    var contentCallback: AdCallback? = null
    /**
     * Holds the context only between loadAd and onMediationInitialized, which reads and clears it.
     */
    @JvmField
    var context: Context? = null
    @JvmField
    var manager: MediationManager? = null

    /**
     * Keeps a reference to the given manager; the primary constructor has only the ID and finds
     * the manager later.
     */
    constructor(manager: MediationManager) : this(manager.managerID) {
        this.manager = manager
    }

    override fun onMediationInitialized(wrapper: MediationAdapter) {
        // Falls back to the context service when loadAd did not supply one, then clears the field
        // so the reference is not kept.
        val context = this.context ?: DebugSettings.contextService().getContext()
        this.context = null

        // Uses the manager passed in if it is a MediationManagerImpl, otherwise looks one up by
        // managerId, which may give null.
        val manager = this.manager as? MediationManagerImpl
            ?: DebugSettings.findManager(managerId)
        val adUnitId: String? =
            if (managerId != "demo" && !(manager != null && DebugSettings.isTestAdMode())) {
                if (manager == null) {
                    val configKey = PlacementResolver.getConfigKey(DemoMediationManager(managerId))
                    val settings = SettingsStore.load(context, configKey)
                        ?: SettingsStore.loadDefault(context, configKey)
                    settings?.adUnitId
                } else {
                    manager.configName
                }
            } else {
                "ca-app-pub-3940256099942544/9257395921"
            }

        // A null or empty ID, or one without a slash, fails the pending load with AdError(6) and
        // creates no adapter.
        if (adUnitId.isNullOrEmpty() || !adUnitId.contains('/')) {
            notifyLoadFailed(AdError(6))
            return
        }

        if (!wrapper.isInitialized) {
            Log.println(
                Log.WARN,
                "CAS.AI",
                "$logTag: Adapter initialization failed"
            )
            notifyLoadFailed(AdError(0))
            return
        }

        // Returns null when the adapter does not support this format, which fails the pending
        // load.
        val adapter = wrapper.initAppOpenAd(adUnitId, this)
        if (adapter == null) {
            Log.println(
                Log.WARN, "CAS.AI",
                "$logTag: Adapter not supported required format"
            )
            notifyLoadFailed(AdError(0))
        } else {
            if (DebugSettings.isDebugMode()) {
                Log.println(
                    Log.DEBUG,
                    "CAS.AI",
                    "$logTag: Adapter initialized"
                )
            }
            this.adapter = adapter

            // Post to load ad when adapter initialized
            CASHandler.main {
                adapter.loadAd(context, autoLoad, loadCallback)
                loadCallback = null
            }
        }
    }

    fun notifyLoadFailed(error: AdError) {
        // Taking and clearing the callback first means a second failure finds nothing and reports
        // nothing.
        val callback = loadCallback ?: return
        loadCallback = null
        CASHandler.main {
            callback.onAdFailedToLoad(error)
        }
    }

    override fun loadAd(
        context: Context,
        autoload: Boolean,
        callback: LoadAdCallback?
    ) {
        // Context and autoload are stored even when an adapter exists.
        this.context = context
        this.autoLoad = autoload
        // With an adapter in place the load goes straight to it with the caller's callback, and
        // any pending callback is dropped.
        adapter?.let {
            if (DebugSettings.isDebugMode()) {
                Log.println(
                    Log.DEBUG,
                    "CAS.AI",
                    "$logTag: Begin load adapter ad"
                )
            }
            it.loadAd(context, autoload, callback)
            loadCallback = null
            return
        }
        // Before the adapter exists, a second call overwrites the saved callback, so only the
        // latest caller hears the result.
        loadCallback = callback
        CASHandler.post(
            AppOpenInitTask(context, this)
        )
    }

    override fun show(activity: Activity) {
        val adapter = adapter
        // When there is no adapter or no ad ready, the failure goes to contentCallback through
        // onShowFailed with the not-ready message.
        if (adapter != null && adapter.isAdAvailable) {
            adapter.show(activity, this, immersiveMode)
        } else {
            Log.println(
                Log.WARN, "CAS.AI",
                "$logTag: Adapter not ready to show"
            )
            onShowFailed(AdError(AdError.CODE_NOT_READY).message)
        }
    }

    override fun isAdAvailable(): Boolean {
        return adapter?.isAdAvailable == true
    }

    override fun setImmersiveMode(enable: Boolean) {
        immersiveMode = enable
    }

    override fun getContentCallback() = contentCallback

    override fun setContentCallback(callback: AdCallback?) {
        contentCallback = callback
    }

    override fun onShown(ad: AdStatusHandler) {
        contentCallback?.onShown(ad)
    }

    override fun onShowFailed(message: String) {
        contentCallback?.onShowFailed(message)
    }

    override fun onClosed() {
        contentCallback?.onClosed()
    }

    override fun onClicked() {
        contentCallback?.onClicked()
    }

    override fun onAdRevenuePaid(ad: AdStatusHandler) {
        val data = AdRevenueWrapper(ad)
        DebugSettings.reportRevenue(data, "AppOpen")
        (contentCallback as? AdPaidCallback)?.onAdRevenuePaid(data)
    }

    companion object {
        const val FLAG_NONE = 0
    }

    override val logTag: String
        get() = "AppOpenAd"
}
