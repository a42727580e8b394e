/*
 * Reads IAB TCF and US privacy values from the app's default SharedPreferences and caches the
 * preferences object through a WeakReference. Status getters return 0 when the value is absent, 1
 * for a positive value and 2 otherwise. getCmpName maps a stored CMP id to a display name.
 */
package com.velvovik.internal.consent

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.velvovik.internal.services.DebugSettings
import java.lang.ref.WeakReference
import kotlin.text.getOrNull

object ConsentPreferences {

    var preferencesRef: WeakReference<SharedPreferences>? = null
    val preferences: SharedPreferences
        get() {
            // If the weak reference was cleared, the preferences are fetched again and cached
            // anew.
            var prefs = preferencesRef?.get()
            if (prefs == null) {
                prefs = PreferenceManager.getDefaultSharedPreferences(
                    DebugSettings.getContextService().context.applicationContext
                )
                preferencesRef = WeakReference(prefs)
            }
            return prefs
        }

    // TCF 2.0
    fun hasTcfConsents(): Boolean
        = preferences.contains("IABTCF_VendorConsents")

    // TCF 2.0
    fun getTcfVendorStatus(): Int {
        // Consent of the vendor at index 754
        val vendors =
            preferences.getString("IABTCF_VendorConsents", null)
                ?: return 0
        // A string shorter than 755 characters gives null at index 754, so it reports 2.
        return when (vendors.getOrNull(754)) {
            '1' -> 1
            else -> 2
        }
    }

    val gdprApplies: Boolean?
        // TCF 2.0
        get() = when (preferences.getInt("IABTCF_gdprApplies", 5)) {
            1 -> true
            0 -> false
            else -> null // Undefined
        }

    fun getCcpaStatus(): Int {
        val settings = preferences.getString("IABUSPrivacy_String", null) ?: return 0
        // Only the third character counts. For example, "1YN-" has 'N' there and gives 2, and a
        // string shorter than three characters gives 0.
        return if (settings.getOrNull(2) == 'Y') 1 else if (settings.getOrNull(2) == 'N') 2 else 0
    }

    fun getCmpId(): Int
        = preferences.getInt("IABTCF_CmpSdkID", 0)

    fun getCmpName(id: Int): String {
        return when (id) {
            2 -> "SFBX"
            3 -> "Liveramp"
            5 -> "Usercentrics"
            6 -> "Sourcepoint Dialogue"
            7 -> "Didomi"
            10 -> "Quantcast Choices"
            21 -> "Traffective"
            28 -> "Onetrust / Cookiepro"
            31 -> "Consentmanager"
            35 -> "BurdaForward GmbH"
            76 -> "Sibbo"
            90 -> "Commanders Act"
            123 -> "Iubenda"
            171 -> "Viber Media"
            300 -> "Google UMP"
            303 -> "Impala"
            306 -> "mobile.de"
            309 -> "Kleinanzeigen"
            318 -> "Seven.One Entertainment"
            348 -> "Outfit7"
            397 -> "Autoscout24"
            else -> "Unknown Id: $id"
        }
    }

    val tcString: String?
        get() = preferences.getString("IABTCF_TCString", null)

    val uspString: String?
        get() = preferences.getString("IABUSPrivacy_String", null)
}
