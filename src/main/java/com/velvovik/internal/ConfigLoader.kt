/*
 * Hands a manager its configuration. run works out the configuration key from the manager, reads
 * the matching bundled asset and passes the result to applyRemoteConfig. An error text is added
 * only when nothing was found.
 */
package com.velvovik.internal

import android.content.Context
import com.velvovik.internal.impl.MediationManagerImpl

/**
 * Fetches a manager's configuration. The mediation's configuration server is not reachable from
 * this app, so the loader answers with the configuration bundled for the manager (see
 * [SettingsStore.loadDefault]); with none bundled the request ends as a failed connection.
 */
internal class ConfigLoader(
    private val context: Context,
    private val manager: MediationManagerImpl
) : Runnable {
    /**
     * Sets the request (manager ID, enabled formats, framework). The bundled answer is the same
     * for every request, so nothing of it is kept.
     */
    fun configure(context: Context, id: String, flags: Int, sdk: String?) {
    }

    override fun run() {
        // resolveKey gives "cas_settings_" plus the manager id, so a manager with id abc reads the
        // asset cas_settings_abc.json.
        val config = SettingsStore.loadDefault(context, PlacementResolver.resolveKey(manager))
        // An absent asset and one that fails to parse both come back as null, and both end as a
        // failed connection.
        if (config == null) {
            manager.applyRemoteConfig(null, "Connection failed")
        } else {
            manager.applyRemoteConfig(config)
        }
    }
}
