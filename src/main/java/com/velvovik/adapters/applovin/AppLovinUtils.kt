/*
 * Shared helpers for the AppLovin adapter and agents: a list of ad unit ids that switches
 * initialization to the "max" setup, a mapping from AppLovin load error codes to mediation
 * failures, and reflective access to SDK internals that turns off the automatic start of the
 * mediation debugger. applyInternalSdkSettings throws when an expected internal member is missing,
 * and AppLovinAdapter catches that and logs a warning.
 */
package com.velvovik.adapters.applovin

import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.MediationAgent
import java.util.Locale

internal object AppLovinUtils {

    private val initAdUnitIds = ArrayList<String>()

    val adUnitIds: List<String>
        get() = initAdUnitIds

    fun reportLoadError(agent: MediationAgent, errorCode: Int) {
        // Codes with a known cause become a text message with code 0, others map to the numeric
        // codes 3, 2 or 6, and unknown codes keep their number in the message, so -5 gives
        // "UNSPECIFIED_ERROR -5".
        when (errorCode) {
            -22 -> agent.onAdFailedToLoad("Not initialized", 0)
            204 -> agent.onAdFailedToLoad(3)
            -202, -201, -200 -> agent.onAdFailedToLoad("Device memory may be out of space", 0)
            -1009, -1001 -> agent.onAdFailedToLoad(2)
            -900 -> agent.onAdFailedToLoad(6)
            -800 -> agent.onAdFailedToLoad("Invalid response or wrong OS", 0)
            -7 -> agent.onAdFailedToLoad(6)
            else -> agent.onAdFailedToLoad("UNSPECIFIED_ERROR $errorCode", 0)
        }
    }

    fun applyInternalSdkSettings(sdk: AppLovinSdk) {
        // Touches an internal setting key, which throws if the SDK internals changed
        com.applovin.impl.sdk.c.a_2.aJn.name.lowercase(Locale.ROOT)

        // AppLovin keeps its internal setting keys in a private static map
        val propertiesField = com.applovin.impl.sdk.c.b_2::class.java.getDeclaredField("b")
        propertiesField.isAccessible = true
        // A value that is not a Map becomes null through the safe cast and is rejected two lines
        // below, after accessibility is restored.
        val privateProperties = propertiesField.get(null) as? Map<String, *>
        propertiesField.isAccessible = false
        privateProperties ?: throw NullPointerException("Internal AppLovin properties field name mismatch")

        // Only checks that the key exists
        getInternalProperty("mra", privateProperties)

        val mediationDebugger = getInternalProperty("auto_init_mediation_debugger", privateProperties)
        val coreSdk = sdk.a()
        // Turns off the automatic start of the mediation debugger
        coreSdk.BP().a(mediationDebugger, false)
    }

    /**
     * Returns the entry for name and throws when it is missing or of another type, which aborts
     * applyInternalSdkSettings.
     */
    private fun getInternalProperty(name: String, properties: Map<String, *>): com.applovin.impl.sdk.c.b_2 {
        return properties[name] as? com.applovin.impl.sdk.c.b_2
            ?: throw NullPointerException("Internal AppLovin property with key [$name] not found.")
    }
}
