/*
 * Builds the AppLovin SDK from the mediation settings, privacy flags and targeting options,
 * creates the SDK instance in initMain and reports back through onSdkInitialized. The sdk field is
 * assigned only inside initMain, so onDebugModeChanged and onMuteAdSoundsChanged must not run
 * before it, or the lateinit access throws. Privacy flags are pushed to AppLovin before the
 * instance is created and again on each privacy change.
 */
package com.velvovik.adapters.applovin

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.sdk.AppLovinGender
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationPrivacy
import com.cleversolutions.ads.android.CAS
import java.util.Calendar

internal abstract class AppLovinAdapter(net: String) : MediationAdapter(net),
    AppLovinSdk.SdkInitializationListener {

    lateinit var sdk: AppLovinSdk

    override fun getNetworkClass() = AppLovinFullscreenActivity::class

    override fun onDebugModeChanged(enable: Boolean) {
        sdk.settings.setVerboseLogging(enable)
    }

    override fun onMuteAdSoundsChanged(mute: Boolean) {
        sdk.settings.isMuted = mute
    }

    override fun supportBidding() = 0

    override fun getAdapterVersion(): String = "12.1.0.0"

    override fun getRequiredVersion(): String = "12.1.0"

    override fun getVersionAndVerify(): String {
        return AppLovinSdk.VERSION
    }

    override fun getVerifyError(): String? {
        if (appID.isEmpty()) return "AppId is empty"
        // An empty id is checked first so it gets its own message; an id of any length other than
        // exactly 86 characters is reported as invalid, and null means the id passed.
        if (appID.length != 86) return "AppId is invalid"
        return null
    }

    override fun initMain() {
        // When ad unit ids were registered in AppLovinUtils, the SDK gets the activity instead of
        // the application context, receives the ids as initialization ad units and uses the "max"
        // provider; otherwise it uses "cas" with a plugin version.
        val adUnitsSet = AppLovinUtils.adUnitIds.isNotEmpty()
        val context = if (adUnitsSet) contextService.activity else contextService.context

        // Consent is applied before getInstance, so the SDK is created with the current GDPR, CCPA
        // and COPPA flags.
        onUserPrivacyChanged(privacySettings)
        val settings = AppLovinSdkSettings(context)
        settings.termsFlowSettings.isEnabled = false
        settings.isMuted = this.settings.mutedAdSounds
        if (this.settings.debugMode) {
            settings.setVerboseLogging(true)
        }
        if (adUnitsSet) {
            settings.initializationAdUnitIds = AppLovinUtils.adUnitIds
        }
        settings.setCreativeDebuggerEnabled(false)
        AppLovinSdk.getInstance(appID, settings, context).also { sdk = it }.run {
            if (adUnitsSet) {
                setMediationProvider("max")
            } else {
                setPluginVersion("12.1.0.0")
                setMediationProvider("cas")
            }
            if (userID.isNotEmpty()) {
                userIdentifier = userID
            }

            // A failure of the internal settings step is only logged as a warning and does not
            // stop initialization.
            try {
                AppLovinUtils.applyInternalSdkSettings(this)
            } catch (e: Throwable) {
                warning(e.toString())
            }

            targetingData.apply {
                val options = CAS.targetingOptions
                // Gender 1 maps to male and 2 to female; any other value leaves the targeting
                // gender unchanged.
                if (options.gender == 1)
                    gender = AppLovinGender.MALE
                else if (options.gender == 2)
                    gender = AppLovinGender.FEMALE

                val keywords = options.keywords
                this.keywords = keywords?.toList()

                try {
                    // The year of birth is the current year minus the age, so an age of 30 gives
                    // the current year minus 30; an age of 0 or less leaves it unset.
                    if (options.age > 0)
                        yearOfBirth = Calendar.getInstance()[Calendar.YEAR] - options.age
                } catch (e: Throwable) {
                    warning(e.toString())
                }
            }

            // Initialization starts only after all settings and targeting are applied, and this
            // adapter receives the callback.
            initializeSdk(this@AppLovinAdapter)
        }
    }

    override fun onUserPrivacyChanged(privacy: MediationPrivacy) {
        // Each flag is forwarded only when privacySettings gives a non-null answer for "AppLovin",
        // so an unknown state keeps AppLovin's previous value.
        val context = contextService.context
        val consentGDPR = privacySettings.hasConsentGDPR("AppLovin")
        if (consentGDPR != null)
            AppLovinPrivacySettings.setHasUserConsent(consentGDPR, context)
        val outSaleCCPA = privacySettings.isOutSaleCCPA("AppLovin")
        if (outSaleCCPA != null)
            AppLovinPrivacySettings.setDoNotSell(outSaleCCPA, context)
        val appliesCOPPA = privacySettings.isAppliesCOPPA("AppLovin")
        if (appliesCOPPA != null)
            AppLovinPrivacySettings.setIsAgeRestrictedUser(appliesCOPPA, context)
    }

    /**
     * The configuration is ignored; any result, including a null configuration, is reported as
     * success.
     */
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration?) {
        onInitialized()
    }
}
