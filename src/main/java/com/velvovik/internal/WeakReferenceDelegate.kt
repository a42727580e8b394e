/*
 * Lets a property refer to an object without keeping it alive; each write wraps the new value in a
 * fresh WeakReference.
 */
package com.velvovik.internal

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * Property held through a weak reference: it reads null once the value is collected.
 */
internal class WeakReferenceDelegate<T>(value: T?) {
    private var reference = WeakReference(value)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Writing null stores an empty reference, so later reads give null.
        reference = WeakReference(value)
    }
}
