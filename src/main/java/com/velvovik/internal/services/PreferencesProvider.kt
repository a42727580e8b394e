/*
 * Opens the one private preferences file used by the mediation, and writes the enabled format
 * flags and banner size flags to it.
 */
package com.velvovik.internal.services

import android.content.Context
import android.content.SharedPreferences

/**
 * The mediation's own preferences file and the values it keeps there.
 */
internal object PreferencesProvider {
    const val KEY_ENABLED_FLAGS = "cas_enabled_ad_types"
    const val KEY_BANNER_FLAGS = "cas_banner_sizes"

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("com.velvovik.ads", Context.MODE_PRIVATE)

    @JvmStatic
    fun saveEnabledFlags(prefs: SharedPreferences, flags: Int) {
        prefs.edit().putInt(KEY_ENABLED_FLAGS, flags).apply()
    }

    /**
     * Adds the banner size bits to those already kept.
     */
    @JvmStatic
    fun saveBannerFlags(prefs: SharedPreferences, flags: Int) {
        // Bits are OR-ed in and never cleared. Example: stored 1 plus flags 4 gives 5.
        prefs.edit().putInt(KEY_BANNER_FLAGS, prefs.getInt(KEY_BANNER_FLAGS, 0) or flags).apply()
    }
}
