package com.velvovik.internal.services

import com.velvovik.mediation.MediationAdapter
import java.util.concurrent.ConcurrentHashMap

/**
 * Finds the entry adapter of a network by its name: `com.velvovik.adapters.<name lower case>.<name>Adapter`,
 * one instance per network.
 */
internal object ThirdPartyLoader {
    private val adapters = ConcurrentHashMap<String, MediationAdapter>()

    /**
     * @throws ClassNotFoundException when the app holds no adapter for the network.
     */
    @JvmStatic
    fun find(network: String): MediationAdapter {
        adapters[network]?.let { return it }
        val type = Class.forName("com.velvovik.adapters.${network.lowercase()}.${network}Adapter")
        val adapter = type.getDeclaredConstructor().newInstance() as MediationAdapter
        return adapters.putIfAbsent(network, adapter) ?: adapter
    }

    /**
     * The network's adapter, or null when the app holds none that can be created.
     */
    @JvmStatic
    fun findOrNull(network: String): MediationAdapter? = try {
        find(network)
    } catch (_: ReflectiveOperationException) {
        null
    } catch (_: LinkageError) {
        null
    }

    @JvmStatic
    fun loaded(): Collection<MediationAdapter> = adapters.values
}
