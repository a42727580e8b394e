/*
 * A fun interface, so a lambda can be passed to MediationAdapter.initialize.
 */
package com.velvovik.mediation

/**
 * Told when a network adapter has finished its initialization, whether it succeeded or not
 * ([MediationAdapter.isInitialized] tells which).
 */
fun interface MediationInitListener {
    fun onMediationInitialized(wrapper: MediationAdapter)
}
