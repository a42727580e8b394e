/*
 * A singleton object whose only field returns the object itself.
 */
package com.velvovik.internal.integration

/**
 * State of the integration page; [b] is its one instance, so reading it initializes the class.
 */
internal object zg {
    @JvmField
    val b: zg = this
}
