/*
 * Gives components one name for their log lines. An implementer must override logTag or getName,
 * because the two defaults call each other without end.
 */
package com.velvovik.internal

/**
 * A part of the mediation that names itself in its log lines; [logTag] and [getName] give the same
 * name, each defaulting to the other.
 */
interface NamedComponent {
    val logTag: String
        get() = getName()

    fun getName(): String = logTag
}
