/*
 * A fun interface, so a Kotlin lambda can serve as the listener.
 */
package com.cleversolutions.ads

/**
 * Told once a manager has finished its initialization, on the main thread.
 */
fun interface InitializationListener {
    fun onCASInitialized(config: InitialConfiguration)
}
