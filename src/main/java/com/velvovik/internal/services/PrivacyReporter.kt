/*
 * Queues privacy values by key under a lock and writes them whenever a context is available. A
 * later value for the same key replaces one not yet written.
 */
package com.velvovik.internal.services

/**
 * Keeps the privacy choices in the mediation's preferences. Choices made before any manager has a
 * context wait and are written by [flush].
 */
internal object PrivacyReporter {
    private val pending = HashMap<String, Int>()

    @JvmStatic
    fun store(value: Int, key: String) {
        synchronized(pending) { pending[key] = value }
        flush()
    }

    @JvmStatic
    fun flush() {
        // Without a context, the values stay queued.
        val context = DebugSettings.contextServiceOrNull()?.getContextOrNull() ?: return
        val editor = PreferencesProvider.getPreferences(context).edit()
        synchronized(pending) {
            pending.forEach { (key, value) -> editor.putInt(key, value) }
            pending.clear()
        }
        editor.apply()
    }
}
