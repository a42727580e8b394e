/*
 * A process-wide holder reached through static accessors. It keeps the context service, registered
 * managers, privacy and consent state, debug and test flags, and the applied configuration. Fields
 * written from several threads are volatile, and managers sit in a concurrent map. Setting a
 * context service releases the previous built-in one and writes any pending privacy choices.
 * Applying a configuration pushes it into the global ads settings, the privacy state and the
 * consent flow. Several accessors return the same value under different names.
 */
package com.velvovik.internal.services

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import com.cleversolutions.ads.android.CAS
import com.velvovik.internal.PlacementResolver
import com.velvovik.internal.RemoteSettings
import com.velvovik.internal.SettingsStore
import com.velvovik.internal.consent.ConsentFlowController
import com.velvovik.internal.content.AdRevenueWrapper
import com.velvovik.internal.impl.AdsSettingsImpl
import com.velvovik.internal.impl.CASManagerBuilder
import com.velvovik.internal.impl.MediationManagerImpl
import com.velvovik.mediation.ContextService
import com.velvovik.mediation.MediationPrivacy
import com.velvovik.sdk.base.CASAnalytics
import com.velvovik.sdk.base.CASHandler
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * State shared by every manager: the context service, the managers by ID, the privacy choices,
 * the debug and test switches and the last applied configuration.
 */
internal object DebugSettings {
    /**
     * Keyed by manager ID, so registering a second manager with the same ID replaces the first.
     */
    private val managers = ConcurrentHashMap<String, MediationManagerImpl>()
    private val privacyState = PrivacyState()
    private val consentFlowController = ConsentFlowController()

    @Volatile
    private var contextService: ContextService? = null
    @Volatile
    private var lastManager: MediationManagerImpl? = null
    @Volatile
    private var debugMode = false
    @Volatile
    private var testAdMode = false
    @Volatile
    private var secondProcess = false
    @Volatile
    private var userId = ""
    @Volatile
    private var remoteSettings: RemoteSettings? = null
    @Volatile
    private var returnAdsHandler: ReturnAdsHandler? = null

    // region Context
    @JvmStatic
    fun setContextService(service: ContextService) {
        val old = contextService
        // A replaced built-in service stops receiving lifecycle callbacks. Setting the same
        // service again keeps it registered.
        if (old !== service && old is ContextServiceImpl) old.release()
        contextService = service
        // Privacy choices stored before any context existed can now be written.
        PrivacyReporter.flush()
    }

    /**
     * @throws IllegalStateException before a manager has been initialized.
     */
    @JvmStatic
    fun getContextService(): ContextService =
        contextService ?: throw IllegalStateException("CAS MediationManager is not initialized")

    /**
     * An alias of getContextService, so it also throws before any service is set.
     */
    @JvmStatic
    fun contextService(): ContextService = getContextService()

    @JvmStatic
    fun contextServiceOrNull(): ContextService? = contextService

    /**
     * The activity the app named for a consent form is the one in front; before any manager it
     * also gives the context service.
     */
    @JvmStatic
    fun rememberActivity(activity: Activity) {
        when (val service = contextService) {
            is ContextServiceImpl -> service.remember(activity)
            // With no service yet, the activity's application backs a new built-in service. A
            // service of another kind is left as it is.
            null -> setContextService(ContextServiceImpl(activity.application, activity))
            else -> {}
        }
    }

    @JvmStatic
    fun getPreferences(): SharedPreferences = PreferencesProvider.getPreferences(getContextService().getContext())

    /**
     * Services other than the built-in one cannot report pausing, so the app then counts as
     * running.
     */
    @JvmStatic
    fun isAppPaused(): Boolean = (contextService as? ContextServiceImpl)?.isPaused ?: false

    /**
     * Posts the task again a second later while no context service is set; true when it did.
     */
    @JvmStatic
    fun postIfNotReady(task: Runnable): Boolean {
        if (contextService?.getContextOrNull() != null) return false
        CASHandler.post(1000L, task)
        return true
    }

    @JvmStatic
    fun markSecondProcess() {
        secondProcess = true
    }
    // endregion

    // region Managers
    @JvmStatic
    fun registerManager(manager: MediationManagerImpl) {
        // The last registered manager becomes the global one and also decides the settings key and
        // demo mode.
        managers[manager.managerID] = manager
        lastManager = manager
        CAS.manager = manager
    }

    @JvmStatic
    fun registerBuilder(builder: CASManagerBuilder) {
        // The builder's test switch and user ID overwrite those of any earlier builder.
        testAdMode = builder.testAdMode
        userId = builder.userId
    }

    @JvmStatic
    fun getManager(id: String): MediationManagerImpl? = managers[id]

    @JvmStatic
    fun findManager(id: String): MediationManagerImpl? = managers[id]

    /**
     * Returns true once any registered manager is initialized.
     */
    @JvmStatic
    fun isManagerInitialized(): Boolean = managers.values.any { it.initialized }

    @JvmStatic
    fun getUserId(): String = userId

    /**
     * Store of the configuration of the manager registered last.
     */
    @JvmStatic
    fun settingsStore(): SettingsStore {
        // The settings key follows the last registered manager, with a fixed key before any
        // registers. The context passed to the store may be null.
        val manager = lastManager
        return SettingsStore(
            contextService?.getContextOrNull(),
            if (manager != null) PlacementResolver.resolveKey(manager) else "cas_settings"
        )
    }

    @JvmStatic
    fun getReturnAdsHandler(): ReturnAdsHandler? = returnAdsHandler

    @JvmStatic
    fun setReturnAdsHandler(handler: ReturnAdsHandler?) {
        returnAdsHandler = handler
    }
    // endregion

    // region Configuration
    /**
     * The applied configuration; an empty one before any is applied.
     */
    @JvmStatic
    fun getRemoteSettings(): RemoteSettings = remoteSettings ?: RemoteSettings()

    /**
     * Applies a manager's configuration to the shared settings, the privacy region and consent
     * mode, and the consent flow.
     */
    @JvmStatic
    fun setRemoteSettings(settings: RemoteSettings) {
        remoteSettings = settings
        // The shared fields, privacy state and global settings are all updated before the consent
        // flow is told of the new data.
        privacyState.region = settings.region
        privacyState.consentMode = settings.consentMode
        (CAS.settings as AdsSettingsImpl).applyRemoteSettings(settings)
        consentFlowController.onDataLoaded(settings)
    }

    @JvmStatic
    fun getConsentFlowController(): ConsentFlowController = consentFlowController

    /**
     * Number of configurations applied in this process.
     */
    @JvmStatic
    fun getConfigVersion(): Int = managers.values.count { it.initialized }

    /**
     * Test values come from JVM system properties whose names are prefixed with "cas.".
     */
    @JvmStatic
    fun getTestValue(name: String): String? = System.getProperty("cas.$name")

    /**
     * Milliseconds left of the trial ad free interval, counted from the first initialization.
     */
    @JvmStatic
    fun getAdDelayMillis(): Int {
        val trial = CAS.settings.trialAdFreeInterval
        // A zero or negative interval disables the trial.
        if (trial <= 0L) return 0
        val prefs = getPreferences()
        var firstStart = prefs.getLong(KEY_FIRST_START, 0L)
        // The first call with a trial set stores the current time as the first start, so the
        // interval runs from then.
        if (firstStart == 0L) {
            firstStart = System.currentTimeMillis()
            // apply writes asynchronously, but the value is already in memory for the next read.
            prefs.edit().putLong(KEY_FIRST_START, firstStart).apply()
        }
        // Example: with a 60 s trial and a first start 10 000 ms ago, the result is 60 000 − 10
        // 000 = 50 000. After the end it clamps to 0, and very large values clamp to
        // Int.MAX_VALUE.
        return (firstStart + trial * 1000L - System.currentTimeMillis()).coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
    }
    // endregion

    // region Privacy
    @JvmStatic
    fun privacy(): PrivacyState = privacyState

    @JvmStatic
    fun consentInfo(): PrivacyState = privacyState

    @JvmStatic
    fun getPrivacySettings(): PrivacyState = privacyState
    // endregion

    // region Debug and test switches
    @JvmStatic
    fun isDebugMode(): Boolean = debugMode

    /**
     * Switches debug logs on or off and tells every network adapter.
     */
    @JvmStatic
    fun setDebugMode(enable: Boolean) {
        debugMode = enable
        // Every adapter listed by ThirdPartyLoader.loaded() is told of the change.
        ThirdPartyLoader.loaded().forEach { it.onDebugModeChanged(enable) }
    }

    @JvmStatic
    fun isDebug(): Boolean = debugMode

    @JvmStatic
    fun isLogEnabled(): Boolean = debugMode

    @JvmStatic
    fun isDebugEnabled(): Boolean = debugMode

    @JvmStatic
    fun isVerboseLogging(): Boolean = debugMode

    @JvmStatic
    fun isTestAdMode(): Boolean = testAdMode

    /**
     * A second process counts as test mode even without the builder's switch.
     */
    @JvmStatic
    fun isTestMode(): Boolean = testAdMode || secondProcess

    /**
     * Consent forms are tested as in the EEA: in test ad mode.
     */
    @JvmStatic
    fun isForceTesting(): Boolean = testAdMode

    /**
     * Test ads are served: the builder asked for test mode, or the manager ID is "demo".
     */
    @JvmStatic
    fun isDemoMode(): Boolean = testAdMode || lastManager?.managerID == "demo"
    // endregion

    // region Audio
    /**
     * The audio switch of the networks: [setMuted].
     */
    @JvmStatic
    fun audio(): DebugSettings = this

    /**
     * This is called on the object returned by audio(), and it tells every adapter listed by
     * ThirdPartyLoader.loaded().
     */
    fun setMuted(mute: Boolean) {
        ThirdPartyLoader.loaded().forEach { it.onMuteAdSoundsChanged(mute) }
    }
    // endregion

    // region Revenue
    @JvmStatic
    fun getPriceFormat(): NumberFormat = DecimalFormat("0.000000", DecimalFormatSymbols(Locale.US))

    @JvmStatic
    fun getAnalytics(): CASAnalytics = CASAnalytics

    @JvmStatic
    fun reportImpression(revenue: AdRevenueWrapper, adType: String) {
        sendRevenue("ad_impression", revenue, adType)
    }

    @JvmStatic
    fun reportRevenue(revenue: AdRevenueWrapper, adType: String) {
        sendRevenue("ad_revenue", revenue, adType)
    }

    private fun sendRevenue(event: String, revenue: AdRevenueWrapper, adType: String) {
        // Debug logging happens even when analytics collection is off.
        if (debugMode) {
            Log.d("CAS.AI", "$adType $event ${revenue.network}: ${getPriceFormat().format(revenue.revenue)}")
        }
        if (!CAS.settings.analyticsCollectionEnabled) return
        // The event carries the format, the network, the revenue and a fixed USD currency. The
        // debug log prints revenue with six decimals, so 0.0012 shows as 0.001200.
        val content = Bundle()
        content.putString("ad_format", adType)
        content.putString("ad_source", revenue.network)
        content.putDouble("value", revenue.revenue)
        content.putString("currency", "USD")
        CASAnalytics.log(event, content)
    }
    // endregion

    private const val KEY_FIRST_START = "cas_first_start"
}
