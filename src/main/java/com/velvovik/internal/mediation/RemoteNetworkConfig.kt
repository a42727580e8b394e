/*
 * Holds one network's entry of the remote configuration. MediationController reads the name, app
 * id and per-format placements, and skips any null or empty placement.
 */
package com.velvovik.internal.mediation

/**
 * One network of a configuration: its name (as in the adapter class, e.g. "AdMob"), app id and the
 * placement of each format; [extras] are network specific values.
 */
class RemoteNetworkConfig {
    var net: String = ""
    var appId: String? = null
    var banner: String? = null
    var inter: String? = null
    var reward: String? = null
    var extras: Map<String, String>? = null

    /**
     * Drops the network specific values once the waterfalls have been built from this entry.
     */
    fun freeMemory() {
        extras = null
    }
}
