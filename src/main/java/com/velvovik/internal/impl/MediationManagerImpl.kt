/*
 * Runs one mediation setup: an interstitial controller, a rewarded controller, banner holders
 * keyed by AdSize, and a bitmask of enabled ad types. Construction builds the controllers with
 * empty weights, registers the manager and posts a task that carries the builder.
 * loadConfiguration picks demo data, a cached or bundled configuration, or a ConfigLoader request.
 * applyRemoteConfig stores the result, and completeInitialization marks the manager initialized,
 * saves the settings and rebuilds every holder with the final weights. Most public load, show and
 * enable calls only wrap their arguments in an AdsTaskRunnable for CASHandler. Show calls check
 * the enabled bits first and report failures to the callback straight away.
 */
package com.velvovik.internal.impl

import android.app.Activity
import android.util.Log
import com.velvovik.internal.ConfigLoader
import com.velvovik.internal.PlacementResolver
import com.velvovik.internal.RemoteSettings
import com.velvovik.internal.SettingsStore
import com.velvovik.internal.content.BannerContent
import com.velvovik.internal.content.ContentHelper
import com.velvovik.internal.content.IntervalTimer
import com.velvovik.internal.mediation.BannerHolder
import com.velvovik.internal.mediation.MediationController
import com.velvovik.internal.mediation.RemoteNetworkConfig
import com.velvovik.internal.services.DebugSettings
import com.velvovik.internal.services.PreferencesProvider
import com.velvovik.mediation.MediationInternalEvents
import com.velvovik.sdk.base.CASEvent
import com.velvovik.sdk.base.CASHandler
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.InitialConfiguration
import com.cleversolutions.ads.InitializationListener
import com.cleversolutions.ads.LastPageAdContent
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import com.google.gson.Gson
import unnamed.AdsTaskRunnable

internal class MediationManagerImpl(
    builder: CASManagerBuilder
) : MediationManager, MediationInternalEvents {

    /**
     * Listeners waiting for initialization: the builder's listener is added at construction, and
     * CASManagerBuilder queues more when the same ID is initialized again before completion.
     */
    val initEvent = CASEvent<InitializationListener>()
    override val onAdLoadEvent = CASEvent<Any?>()

    override val managerID: String = builder.casId

    /**
     * Volatile so a write made in completeInitialization is visible to readers on other threads,
     * such as the check in CASManagerBuilder.
     */
    @Volatile
    var initialized = false
    /**
     * Bit 1 is banner, 2 interstitial and 4 rewarded, as listed in applyEnabledState.
     */
    var enabledAdFlags: Int = builder.enabledAdTypes
    /**
     * Null until a status is passed to applyRemoteConfig; it suppresses repeated statuses and
     * decides whether the saved configuration counts as applied.
     */
    var configStatus: String? = null

    var configuration: RemoteSettings = RemoteSettings()
    val configName: String?
        get() = configuration.name
    val configKey: String?
        get() = configuration.key
    override var lastPageAdContent: LastPageAdContent? = null
        set(value) {
            // Null is accepted as is; content with an empty destination URL is logged and stored
            // as null instead.
            field = if (value == null || value.destinationURL.isNotEmpty()) value
            else {
                Log.e("CAS.AI", "Last Page Ad should always have a non-empty destination URL. Please fill ad fields and try again to apply the content.")
                null
            }
        }

    /**
     * Both controllers are reassigned in completeInitialization to the result of withSettings with
     * the final weights.
     */
    var interstitialHolder: MediationController
    var rewardedHolder: MediationController
    /**
     * Values are typed Any and cast to BannerHolder or MediationController at each use.
     */
    var bannerHolders = HashMap<AdSize, Any>()

    init {
        // Offline weights until server config received
        val emptyWeights = FloatArray(0)
        interstitialHolder = MediationController(AdType.Interstitial, configuration, emptyWeights, null)
        rewardedHolder = MediationController(AdType.Rewarded, configuration, emptyWeights, null)

        // The listener is added before the task is posted, so it is already queued whatever that
        // task does.
        builder.completionListener?.also(initEvent::add)
        interstitialHolder.attachManager(this)
        rewardedHolder.attachManager(this)

        DebugSettings.registerManager(this)

        CASHandler.post(AdsTaskRunnable(this, 1, builder, 4))
    }

    companion object {
        /**
         * Enabling ORs in the flag, saves the mask and starts loading for that type; disabling
         * only clears the bit and saves nothing. From 3, enabling rewarded gives 7; from 7,
         * disabling interstitial gives 7 and not 2, which is 5.
         */
        fun applyEnabledState(self: MediationManagerImpl, type: AdType, enable: Boolean) {
            val flag = type.toFlag()
            if (enable) {
                self.enabledAdFlags = self.enabledAdFlags or flag
                PreferencesProvider.saveEnabledFlags(DebugSettings.getPreferences(), self.enabledAdFlags)

                // 1 = banner, 2 = interstitial, 4 = rewarded
                if (flag == 1) {
                    self.bannerHolders.forEach { (_, controller) ->
                        (controller as BannerHolder).activate()
                    }
                } else if (flag == 2) {
                    self.interstitialHolder.startLoading()
                } else if (flag == 4) {
                    self.rewardedHolder.startLoading()
                }
            } else {
                self.enabledAdFlags = self.enabledAdFlags and flag.inv()
            }
        }
    }

    /**
     * A banner handler reaches only the holder for that exact size, and nothing happens if none
     * exists; other ad types are ignored.
     */
    override fun setHandler(handler: MediationInternalEvents.Handler?, type: AdType, size: AdSize?) {
        when (type) {
            AdType.Interstitial -> interstitialHolder.setHandler(handler)
            AdType.Rewarded -> rewardedHolder.setHandler(handler)
            AdType.Banner -> (bannerHolders[size] as MediationController?)?.setHandler(handler)
            else -> {}
        }
    }

    override fun getData(type: AdType, primary: Boolean, size: AdSize?): List<MediationAdUnit>? {
        val handler = when (type) {
            AdType.Interstitial -> interstitialHolder
            AdType.Rewarded -> rewardedHolder
            AdType.Banner -> bannerHolders[size] as MediationController?
            else -> null
        } ?: return null
        // Primary data lists only ready entries, while fallback data lists every entry; both are
        // copied into a new list.
        return (if (primary) handler.primaryRoster.readyEntries else handler.fallbackRoster.entries).toList()
    }

    override val isDemoAdMode: Boolean
        get() = DebugSettings.isDemoMode()

    override fun isEnabled(type: AdType): Boolean {
        val flag = type.toFlag()
        // All bits of the type's flag must be set: with flags 5, Interstitial (2) gives 5 and 2 =
        // 0, so false.
        return enabledAdFlags and flag == flag
    }

    override fun setEnabled(type: AdType, value: Boolean) {
        if (DebugSettings.isLogEnabled()) {
            Log.v("CAS.AI", "Set enabled processing by user of type $type to $value")
        }
        CASHandler.selft(AdsTaskRunnable(this, 7, type, value))
    }

    override fun loadInterstitial() {
        CASHandler.selft(AdsTaskRunnable(this, 2, null, 6))
    }

    override val isInterstitialReady: Boolean
        get() {
            // Not ready while the interstitial bit is off or ContentHelper reports a remaining
            // delay of 1 or more.
            if (enabledAdFlags and 2 != 2
                || ContentHelper.getAdDelay() >= 1
            ) {
                return false
            }
            return interstitialHolder.isReady(this)
        }

    override fun showInterstitial(activity: Activity, callback: AdCallback?) {
        showAdByType(0, activity, callback)
    }

    override fun loadRewardedAd() {
        CASHandler.selft(AdsTaskRunnable(this, 3, null, 6))
    }

    override val isRewardedAdReady: Boolean
        get() {
            if (enabledAdFlags and 4 != 4) {
                return false
            }
            if (rewardedHolder.isReady(this)) {
                return true
            }
            // When the rewarded controller has nothing, a ready interstitial counts, but only if
            // the global setting allows it.
            return CAS.settings.allowInterstitialAdsWhenVideoCostAreLower
                    && interstitialHolder.isReady(this)
        }

    override fun showRewardedAd(activity: Activity, callback: AdCallback?) {
        // A disabled rewarded type fails synchronously, without posting anything.
        if (enabledAdFlags and 4 != 4) {
            callback?.onShowFailed(PlacementResolver.errorFor(AdError.CODE_MANAGER_DISABLED))
            return
        }
        // The wrapper joins the rewarded controller and the callback; showing happens in the task
        // posted with the activity.
        val content = IntervalTimer(rewardedHolder, callback)
        CASHandler.post(AdsTaskRunnable(this, 4, content, activity))
    }

    override val isFullscreenAdVisible: Boolean
        get() = IntervalTimer.activeContent != null

    override fun enableAppReturnAds(callback: AdCallback) {
        CASHandler.selft(AdsTaskRunnable(this, 16, callback, 4))
    }

    override fun disableAppReturnAds() {
        CASHandler.selft(AdsTaskRunnable(this, 17, null, 6))
    }

    override fun skipNextAppReturnAds() {
        CASHandler.selft(AdsTaskRunnable(this, 18, null, 6))
    }

    internal fun showAdByType(flag: Int, activity: Activity, callback: AdCallback?) {
        // The interstitial bit is checked whatever value flag has; flag is only stored on the
        // content as typeFlag.
        if (enabledAdFlags and 2 != 2) {
            callback?.onShowFailed(PlacementResolver.errorFor(AdError.CODE_MANAGER_DISABLED))
            return
        }
        val time = ContentHelper.getAdDelay()
        if (time > 0) {
            if (DebugSettings.isLogEnabled()) {
                // Integer division: a delay of 4500 is logged as 4 seconds.
                Log.d("CAS.AI", "Interstitial ad will be available in ${time / 1000} seconds")
            }
            callback?.onShowFailed(PlacementResolver.errorFor(AdError.CODE_INTERVAL_NOT_PASSED))
            return
        }
        val content = IntervalTimer(interstitialHolder, callback)
        content.typeFlag = flag
        CASHandler.post(AdsTaskRunnable(this, 4, content, activity))
    }

    internal fun loadBanner(unitView: BannerAdView, content: BannerContent?) {
        // One holder per size: a second view of the same size is bound to the existing holder.
        var holder = bannerHolders[unitView.getSize()] as BannerHolder?
        if (holder != null) {
            holder.bindContainer(unitView, content)
            return
        }
        // Before initialization the holder gets empty weights; completeInitialization later
        // rebuilds it with the banner weights.
        val adWeights = if (initialized) configuration.bannerWeights
        else FloatArray(0)
        holder = BannerHolder(AdType.Banner, configuration, adWeights, unitView.getSize())
        holder.attachManager(this)
        // Before initialization the flag is not saved here, because completeInitialization saves
        // flags for every holder that exists by then.
        if (initialized) {
            PreferencesProvider.saveBannerFlags(DebugSettings.getPreferences(),
                PlacementResolver.bannerFlag(unitView.getSize()))
        }
        bannerHolders[unitView.getSize()] = holder
        holder.bindContainer(unitView, content)
    }

    internal fun createInitialConfiguration(): InitialConfiguration {
        return InitialConfiguration(configStatus, this, configuration.region,
            DebugSettings.consentInfo().isAppliesCCPA()
                    || DebugSettings.consentInfo().isAppliesGDPR())
    }

    internal fun loadConfiguration(request: CASManagerBuilder) {
        DebugSettings.registerBuilder(request)

        val context = DebugSettings.contextService().context.applicationContext
        val settingsKey = PlacementResolver.resolveKey(this)

        // The cache is tried first and the bundled settings only if it yields nothing; either one
        // may be used below.
        var cached = SettingsStore.readCache(context, settingsKey)
        if (cached == null) {
            cached = SettingsStore.readBundled(context, settingsKey)
        }

        if (DebugSettings.isDemoMode()) {
            if (DebugSettings.isLogEnabled()) {
                Log.println(Log.DEBUG, "CAS.AI", "Initialization [DEMO] Ad configuration applied for Test only")
            }
            // Demo configuration comes from the test JSON value, or an empty RemoteSettings when
            // there is none.
            configuration = DebugSettings.getTestValue("testMediationData")
                ?.let {
                    Gson().fromJson(it, RemoteSettings::class.java)
                } ?: RemoteSettings()
            configuration.run {
                if (appId == null) appId = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX"
                // Weights fall with position: three networks give 0.003, 0.002 and 0.001. The same
                // array is shared by all three weight fields.
                bannerWeights = FloatArray(networks.size) { index ->
                    (networks.size - index) / 1000f
                }
                interstitialWeights = bannerWeights
                rewardedWeights = bannerWeights
            }
            if (cached != null) configuration.mergeFrom(cached)
            if (lastPageAdContent == null) {
                lastPageAdContent = LastPageAdContent("CAS.AI Test Ad",
                    "Nice job! You're displaying test ad from CAS.AI.",
                    "https://www.example",
                    "https://assets.example/data/cas_bg.jpg",
                    "https://images.example/logo.png?size=256")
            }
            // An ID without a dot completes initialization with no request; an ID with a dot goes
            // on to the loader with the demo configuration in place.
            if (!managerID.contains('.')) {
                applyRemoteConfig(null)
                return
            }
        } else if (cached != null) {
            // A cached configuration not marked applied is still installed as the working one
            // while the loader runs.
            configuration = cached
            if (cached.applied) {
                if (DebugSettings.isLogEnabled()) {
                    Log.println(Log.DEBUG, "CAS.AI", "Initialization: remote configuration applied from cache")
                }
                applyRemoteConfig(cached)
                return
            }
        } else {
            configuration = RemoteSettings()
        }

        try {
            val loader = ConfigLoader(context, this)
            // With a framework set this is "name_version"; without one it is null.
            val requestSdk = request.frameworkName?.let { name -> "${name}_${request.frameworkVersion}" }
            loader.configure(context, managerID, enabledAdFlags, requestSdk)
            loader.run()
        } catch (e: Throwable) {
            Log.e("CAS.AI", "Initialization. Invalid request body: " + e.javaClass.name, e)
            // Any failure while setting up or running the loader completes initialization with the
            // cached configuration, or the current one if none was cached. The "Verification
            // failed" status keeps it unmarked as applied, so the next start goes to the network
            // again.
            applyRemoteConfig(cached, "Verification failed")
        }
    }

    internal fun applyRemoteConfig(config: RemoteSettings?, status: String? = null) {
        // The same non-null status twice in a row is ignored; a null status always goes on.
        if (status != null && status == configStatus) return
        configStatus = status
        if (config != null) {
            if (DebugSettings.isLogEnabled()) {
                Log.println(Log.DEBUG, "CAS.AI", "Initialization: apply new remote configuration")
            }
            if (DebugSettings.isDemoMode()) {
                // In demo mode the received values are merged into the test configuration instead
                // of replacing it.
                configuration.mergeFrom(config)
            } else configuration = config
        } else if (status == "Connection failed") {
            if (initEvent.root != null) {
                CASHandler.awaitMain(0L, AdsTaskRunnable(this, 15, null, 6))
            }
            return
        }

        DebugSettings.getConfigVersion()
        DebugSettings.setRemoteSettings(configuration)
        completeInitialization()
    }

    internal fun completeInitialization() {
        // When postIfNotReady returns true the work is left to the posted task and this call
        // returns early.
        if (DebugSettings.postIfNotReady(AdsTaskRunnable(this, 19, null, 6))) return

        if (DebugSettings.isDemoMode()) {
            Log.println(Log.ERROR, "CAS.AI",
                "Initialization [${CAS.getSDKVersion()}] complete in TEST AD MODE for enabled placements: ${enabledAdFlags.toString(2)}" +
                        "\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!\nMake sure you replace these test ad mode to FALSE before publishing your app.\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!")
        } else
            Log.println(Log.DEBUG, "CAS.AI",
                "Initialization [${CAS.getSDKVersion()}] complete with id: $managerID for enabled placements: ${enabledAdFlags.toString(2)} in ${configuration.region}")

        // Marked applied before saving unless the loader failed, so on the next start
        // loadConfiguration takes the cached path and skips the network.
        configuration.applied = configStatus != "Verification failed"
        DebugSettings.settingsStore().save(configuration)

        // Set only after the configuration has been saved.
        initialized = true
        val newBanners = HashMap<AdSize, Any>(bannerHolders.size)
        var foundBannersFlag = 0
        // Every existing banner holder is rebuilt with the final banner weights, and the flags of
        // all their sizes are ORed together and saved once.
        bannerHolders.forEach { (size, old) ->
            foundBannersFlag = foundBannersFlag or PlacementResolver.bannerFlag(size)
            newBanners[size] = (old as BannerHolder).withBannerSettings(configuration, configuration.bannerWeights)
        }
        bannerHolders = newBanners
        if (foundBannersFlag != 0) {
            PreferencesProvider.saveBannerFlags(DebugSettings.getPreferences(), foundBannersFlag)
        }
        interstitialHolder = interstitialHolder.withSettings(configuration, configuration.interstitialWeights)
        rewardedHolder = rewardedHolder.withSettings(configuration, configuration.rewardedWeights)

        // Runs after the controllers have been built from the network configs.
        configuration.networks.forEach(RemoteNetworkConfig::freeMemory)

        // The completion task is posted only when at least one listener is waiting.
        if (initEvent.root != null) {
            CASHandler.awaitMain(0L, AdsTaskRunnable(this, 15, null, 6))
        }
    }
}
