/*
 * Reads and writes configurations as JSON with Gson. The cache lives in the app preferences under
 * the key, written by save and read by load. loadDefault reads the bundled asset. readCache and
 * readBundled are other names for those two reads.
 */
package com.velvovik.internal

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.velvovik.internal.services.PreferencesProvider
import java.io.FileNotFoundException

/**
 * Where configurations are kept: the cache is the last applied configuration in the preferences,
 * the bundled one is the app's asset `<key>.json`. A [SettingsStore] instance saves under one key.
 */
internal class SettingsStore(private val context: Context?, private val key: String) {

    /**
     * Caches the configuration; without a context nothing is kept.
     */
    fun save(settings: RemoteSettings) {
        // With a null context, save does nothing. apply updates the preferences in memory at once
        // and writes them to disk in the background.
        val context = context ?: return
        PreferencesProvider.getPreferences(context).edit()
            .putString(key, Gson().toJson(settings))
            .apply()
    }

    companion object {
        /**
         * The cached configuration of the key, or null when none (or an unreadable one) is kept.
         */
        @JvmStatic
        fun load(context: Context, key: String): RemoteSettings? {
            // A missing entry returns null before any parsing is tried.
            val json = PreferencesProvider.getPreferences(context).getString(key, null) ?: return null
            return parse(json, "cache")
        }

        /**
         * The configuration bundled with the app for the key, or null when there is none.
         */
        @JvmStatic
        fun loadDefault(context: Context, key: String): RemoteSettings? {
            // Only a missing asset yields null here; any other read failure reaches the caller.
            val json = try {
                context.assets.open("$key.json").bufferedReader().use { it.readText() }
            } catch (_: FileNotFoundException) {
                return null
            }
            return parse(json, "bundle")
        }

        @JvmStatic
        fun readCache(context: Context, key: String) = load(context, key)

        @JvmStatic
        fun readBundled(context: Context, key: String) = loadDefault(context, key)

        /**
         * Malformed JSON is logged with its source, cache or bundle, and read as null, so callers
         * handle it like a missing configuration.
         */
        private fun parse(json: String, source: String): RemoteSettings? = try {
            Gson().fromJson(json, RemoteSettings::class.java)
        } catch (e: Exception) {
            Log.e("CAS.AI", "Invalid configuration in $source: ${e.javaClass.name}", e)
            null
        }
    }
}
