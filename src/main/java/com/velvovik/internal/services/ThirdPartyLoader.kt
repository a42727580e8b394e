/*
 * Locates a network adapter class by reflection from the network name and creates it through its
 * no-argument constructor. Each instance is cached per network name in a concurrent map, so later
 * lookups return the same instance.
 */
package com.velvovik.internal.services

import com.velvovik.mediation.MediationAdapter
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

/**
 * Finds the entry adapter of a network by its name: `com.velvovik.adapters.<name lower case>.<name>Adapter`,
 * or its `<name>AdapterImpl` where that class is the abstract base of the network's adapters; one
 * instance per network.
 */
internal object ThirdPartyLoader {
    private val adapters = ConcurrentHashMap<String, MediationAdapter>()

    /**
     * @throws ClassNotFoundException when the app holds no adapter for the network.
     */
    @JvmStatic
    fun find(network: String): MediationAdapter {
        adapters[network]?.let { return it }
        var type = Class.forName("com.velvovik.adapters.${network.lowercase()}.${network}Adapter")
        // An abstract class cannot be instantiated, so its Impl subclass is created instead. For
        // network "Xyz", com.velvovik.adapters.xyz.XyzAdapter gives way to XyzAdapterImpl.
        if (Modifier.isAbstract(type.modifiers)) type = Class.forName(type.name + "Impl")
        val adapter = type.getDeclaredConstructor().newInstance() as MediationAdapter
        // Two threads may each create an adapter. putIfAbsent keeps the first one stored, both
        // callers return that one, and the other instance is dropped.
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
