/*
 * Keeps the app's ad settings, merging values set in code, values from remote settings and values
 * saved in preferences. Interval and mode fields start at -1 to mean unset, and each getter turns
 * a negative value into a default. Privacy values are not kept here but passed through to
 * DebugSettings.privacy(). applyRemoteSettings lets remote values win and sets bits in
 * remoteLockFlags, after which the matching setters leave the field alone. Values set in code
 * before that call are written to preferences, and unset ones are read back from them, so the
 * order of setter calls and applyRemoteSettings decides which value stays.
 */
package com.velvovik.internal.impl

import android.util.Log
import com.velvovik.internal.ErrorLogger
import com.velvovik.internal.NamedComponent
import com.velvovik.internal.RemoteSettings
import com.velvovik.internal.content.IntervalTimer
import com.velvovik.internal.services.DebugSettings
import com.velvovik.internal.services.PreferencesProvider
import com.velvovik.internal.services.PrivacyReporter
import com.cleversolutions.ads.AdsSettings

class AdsSettingsImpl : AdsSettings, NamedComponent {

    /**
     * Bit set made of BANNER_FLAG, INTER_FLAG and TRIAL_FLAG; bits are only ever ORed in, so once
     * a field is locked by remote settings it stays locked for the life of this object.
     */
    @JvmField
    var remoteLockFlags: Int = 0
    /**
     * -1 means unset and makes the getter report 30; applyRemoteSettings may fill it from
     * preferences.
     */
    @JvmField
    var bannerRefreshInterval: Int = -1
    @JvmField
    var interstitialInterval: Int = -1
    /**
     * Unlike the other intervals this is never written to or read from preferences, so only the
     * setter or remote settings give it a value.
     */
    @JvmField
    var trialAdFreeInterval: Long = -1L
    @JvmField
    var analyticsCollectionEnabled: Boolean = false
    @JvmField
    var loadingMode: Int = -1
    @JvmField
    var mutedAdSounds: Boolean = false
    /**
     * Null means the app never chose, which the getter treats as allowed; a non-null value is
     * saved to preferences by applyRemoteSettings.
     */
    @JvmField
    var allowInterstitialForRewarded: Boolean? = null
    @JvmField
    var testDeviceIDs: Set<String> = HashSet()

    override fun restartInterstitialInterval() {
        if (DebugSettings.isDebugMode()) {
            Log.println(Log.DEBUG, "CAS.AI", "$logTag: Restart Interstitial interval timer")
        }
        // Stamps the shared interstitial timer with the current time, so the interstitial interval
        // counts from now.
        IntervalTimer.lastInterstitialTime().set(System.currentTimeMillis())
    }

    override fun setAllowInterstitialAdsWhenVideoCostAreLower(
        allow: Boolean
    ) {
        allowInterstitialForRewarded = allow
    }

    override fun getAllowInterstitialAdsWhenVideoCostAreLower(): Boolean {
        // Null and true both give true; only an explicit false gives false.
        return allowInterstitialForRewarded != false
    }

    override fun getDebugMode(): Boolean {
        return DebugSettings.isDebugMode()
    }

    override fun setDebugMode(enable: Boolean) {
        DebugSettings.setDebugMode(enable)
        if (DebugSettings.isDebugMode()) {
            Log.println(Log.DEBUG, "CAS.AI", "$logTag: Debug Verbose logs = $enable")
        }
    }

    override fun getTestDeviceIDs(): Set<String> {
        return testDeviceIDs
    }

    override fun setTestDeviceIDs(value: Set<String>) {
        // Test device IDs take effect only before the manager is initialized; a later call is
        // logged as an error and the stored set is kept.
        if (!DebugSettings.isManagerInitialized()) {
            testDeviceIDs = value
        } else {
            Log.println(Log.ERROR, "CAS.AI", "$logTag: Test device IDs cannot be applied after initialization MediationManager!")
        }
    }

    override fun getLoadingMode(): Int {
        // Negative means unset and maps to 2; for example the initial -1 reads as 2, while any
        // value the setter stored is returned as is.
        return if (loadingMode < 0) 2 else loadingMode
    }

    override fun setLoadingMode(value: Int) {
        // Any value is stored without checking; 5 is only named Manual in the log.
        loadingMode = value
        if (DebugSettings.isDebugMode()) {
            Log.println(Log.DEBUG, "CAS.AI", logTag + ": Loading mode = " +
                    if (value == 5) "Manual"
                    else "Auto cache $value"
            )
        }
    }

    override fun getMutedAdSounds(): Boolean {
        return mutedAdSounds
    }

    override fun setMutedAdSounds(value: Boolean) {
        // Only a real change reaches the audio service, so setting the same value twice does not
        // call setMuted again.
        if (mutedAdSounds != value) {
            mutedAdSounds = value
            DebugSettings.audio().setMuted(value)
            if (DebugSettings.isDebugMode()) {
                Log.println(Log.DEBUG, "CAS.AI", "$logTag: Mute = $value")
            }
        }
    }

    override fun getAnalyticsCollectionEnabled(): Boolean {
        return analyticsCollectionEnabled
    }

    override fun setAnalyticsCollectionEnabled(value: Boolean) {
        analyticsCollectionEnabled = value
    }

    override fun getUserConsent(): Int {
        // A negative stored consent is reported as 0.
        return DebugSettings.privacy().getUserConsent().coerceAtLeast(0)
    }

    override fun setUserConsent(value: Int) {
        if (DebugSettings.isDebugMode()) {
            Log.println(Log.DEBUG, "CAS.AI", logTag + ": GDPR User consent " +
                    when (value) {
                        0 -> "undefined"
                        1 -> "accepted"
                        2 -> "denied"
                        else -> "$value (Invalid value ignored)"
                    })
        }
        // Values outside 0..2 are only logged; valid ones go to the privacy service and are also
        // reported under the GDPR key.
        if (value in 0..2) {
            DebugSettings.privacy().setUserConsent(value)
            PrivacyReporter.store(value, "privacy_gdpr")
        }
    }

    override fun getCcpaStatus(): Int {
        return DebugSettings.privacy().getCcpaStatus().coerceAtLeast(0)
    }

    override fun setCcpaStatus(value: Int) {
        if (DebugSettings.isDebugMode()) {
            Log.println(Log.DEBUG, "CAS.AI", logTag + ": CCPA User opt " +
                    when (value) {
                        0 -> "undefined"
                        1 -> "OUT sale"
                        2 -> "IN sale"
                        else -> "$value (Invalid value ignored)"
                    })
        }
        // Same rule as user consent: 0..2 is stored and reported under the CCPA key, anything else
        // is ignored.
        if (value in 0..2) {
            DebugSettings.privacy().setCcpaStatus(value)
            PrivacyReporter.store(value, "privacy_ccpa")
        }
    }

    override fun getTaggedAudience(): Int {
        // Unlike consent and CCPA, this value is returned without clamping.
        return DebugSettings.privacy().getTaggedAudience()
    }

    override fun setTaggedAudience(value: Int) {
        if (DebugSettings.isDebugMode()) {
            Log.println(Log.DEBUG, "CAS.AI", logTag + ": Tagged Audience = " +
                    when (value) {
                        0 -> "Undefined"
                        1 -> "Children"
                        2 -> "NOT Children"
                        else -> "$value (Invalid value ignored)"
                    })
        }
        // Tagged audience is stored but, unlike the other two privacy values, not reported through
        // PrivacyReporter.
        if (value in 0..2) {
            DebugSettings.privacy().setTaggedAudience(value)
        }
    }

    override fun getTrialAdFreeInterval(): Long {
        return if (trialAdFreeInterval < 0L) 0L else trialAdFreeInterval
    }

    override fun setTrialAdFreeInterval(value: Long) {
        // The infix and binds tighter than ==, so this checks whether the trial bit is set in
        // remoteLockFlags.
        val remoteLocked = remoteLockFlags and TRIAL_FLAG == TRIAL_FLAG
        if (!remoteLocked) {
            // Non-positive input becomes 0, for example -5 gives 0; when locked the input is
            // dropped and the log shows the value already held.
            trialAdFreeInterval = if (value <= 0L) 0L else value
        }
        if (DebugSettings.isDebugMode()) {
            Log.println(Log.DEBUG, "CAS.AI", "$logTag: Trial Ad Free interval = " +
                    "$trialAdFreeInterval (remote lock $remoteLocked)")
        }
    }

    override fun getBannerRefreshInterval(): Int {
        // A value of 0 from the setter is returned as 0; only the unset negative value gives 30.
        return if (bannerRefreshInterval < 0) 30 else bannerRefreshInterval
    }

    override fun setBannerRefreshInterval(value: Int) {
        val remoteLocked = remoteLockFlags and BANNER_FLAG == BANNER_FLAG
        if (!remoteLocked) {
            // Same clamping as the trial interval: values of 0 or less are stored as 0, and the
            // field is untouched while the banner bit is locked.
            bannerRefreshInterval = if (value <= 0) 0 else value
        }
        if (DebugSettings.isDebugMode()) {
            Log.println(Log.DEBUG, "CAS.AI", "$logTag: Banner refresh interval = " +
                    "$bannerRefreshInterval (remote lock $remoteLocked)")
        }
    }

    override fun getInterstitialInterval(): Int {
        // Unset or negative reads as 0.
        return if (interstitialInterval < 0) 0 else interstitialInterval
    }

    override fun setInterstitialInterval(value: Int) {
        val remoteLocked = remoteLockFlags and INTER_FLAG == INTER_FLAG
        if (!remoteLocked) {
            interstitialInterval = if (value <= 0) 0 else value
        }
        if (DebugSettings.isDebugMode()) {
            Log.println(Log.DEBUG, "CAS.AI", "$logTag: Interstitial interval = " +
                    "$interstitialInterval (remote lock $remoteLocked)")
        }
    }

    /**
     * Without a context this returns at once, leaving all fields and preferences unchanged. Banner
     * and interstitial intervals each take one of three paths: a remote value of 0 or more wins
     * and sets the lock bit; otherwise a locally set value is written to preferences; otherwise
     * the saved value is read back, defaulting to -1. For example, with remote banner -1 and an
     * app value of 45, 45 is saved, and a later object with banner still -1 reads 45 from
     * preferences.
     */
    fun applyRemoteSettings(settings: RemoteSettings) {
        val context = DebugSettings.contextService().getContextOrNull() ?: return
        try {
            val prefs = PreferencesProvider.getPreferences(context)
            val editor = prefs.edit()
            if (settings.bannerRefreshInterval > -1) {
                bannerRefreshInterval = settings.bannerRefreshInterval
                remoteLockFlags = remoteLockFlags or BANNER_FLAG
                if (DebugSettings.isDebugMode()) {
                    Log.println(Log.DEBUG, "CAS.AI", logTag +
                            " [Remote Settings] Banner Ads refresh interval changed to " +
                            "${settings.bannerRefreshInterval} sec")
                }
            } else if (bannerRefreshInterval > -1) {
                editor.putInt(PREFS_BANNER_INTERVAL, bannerRefreshInterval)
            } else {
                bannerRefreshInterval = prefs.getInt(PREFS_BANNER_INTERVAL, -1)
            }

            if (settings.interstitialInterval > -1) {
                interstitialInterval = settings.interstitialInterval
                remoteLockFlags = remoteLockFlags or INTER_FLAG
                if (DebugSettings.isDebugMode()) {
                    Log.println(Log.DEBUG, "CAS.AI", logTag +
                            " [Remote Settings] Interstitial Ads interval changed to " +
                            "${settings.interstitialInterval} sec")
                }
            } else if (interstitialInterval > -1) {
                editor.putInt(PREFS_INTER_INTERVAL, interstitialInterval)
            } else {
                interstitialInterval = prefs.getInt(PREFS_INTER_INTERVAL, -1)
            }

            // The trial interval has no preferences branch; a remote value of -1 leaves the field
            // as it is.
            if (settings.trialAdFreeInterval > -1) {
                trialAdFreeInterval = settings.trialAdFreeInterval
                remoteLockFlags = remoteLockFlags or TRIAL_FLAG
                if (DebugSettings.isDebugMode()) {
                    Log.println(Log.DEBUG, "CAS.AI", logTag +
                            " [Remote Settings] Trial Ad Free interval changed to " +
                            "${settings.trialAdFreeInterval} sec")
                }
            }

            // The loading mode is not part of remote settings; it is only saved or restored.
            if (loadingMode > -1) {
                editor.putInt(PREFS_LOAD_MODE, loadingMode)
            } else {
                loadingMode = prefs.getInt(PREFS_LOAD_MODE, -1)
            }

            // When the app never set the flag, the saved boolean is used only if its key exists;
            // when it did, the value is saved and null is returned so the field stays unchanged.
            val allowForRewarded = when {
                allowInterstitialForRewarded == null -> {
                    if (prefs.contains(PREFS_ALLOW_INTER_FOR_REW)) {
                        prefs.getBoolean(PREFS_ALLOW_INTER_FOR_REW, false)
                    } else null
                }
                else -> {
                    editor.putBoolean(PREFS_ALLOW_INTER_FOR_REW, allowInterstitialForRewarded!!)
                    null
                }
            }
            if (allowForRewarded != null) {
                allowInterstitialForRewarded = allowForRewarded
            }

            // The puts made above are committed only by this call, so a throw before it commits
            // none of them.
            editor.apply()
        } catch (e: Throwable) {
            // Any Throwable is logged and swallowed; fields already assigned before the throw keep
            // their new values.
            ErrorLogger.log(e, "Edit CAS Prefs failed: ", "CAS.AI", e)
        }
    }

    companion object {
        // Bits of remoteLockFlags: set when the value comes from remote settings
        const val BANNER_FLAG = 1
        /**
         * Each flag uses its own bit (1, 2, 4), so they can be combined and tested independently.
         */
        const val INTER_FLAG = 1 shl 1
        const val TRIAL_FLAG = 1 shl 2
        const val PREFS_BANNER_INTERVAL = "pref_banner_refresh"
        const val PREFS_INTER_INTERVAL = "pref_inter_interval"
        const val PREFS_LOAD_MODE = "pref_load_mode"
        const val PREFS_ALLOW_INTER_FOR_REW = "pref_allow_inter_for_rew"
    }

    override val logTag: String
        get() = "AdsSettings"
}
