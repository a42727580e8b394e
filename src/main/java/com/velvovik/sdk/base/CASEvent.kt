/*
 * add and clear hold the object's lock, and add walks from root to the tail, so each add takes
 * time linear in the list's length. Because both links are volatile, a walk from root without the
 * lock sees every completed add.
 */
package com.velvovik.sdk.base

/**
 * Listeners of one event in a linked list from [root]; newer listeners come last.
 */
class CASEvent<T> {
    class Node<T>(val value: T) {
        @Volatile
        var next: Node<T>? = null
    }

    @Volatile
    var root: Node<T>? = null
        private set

    @Synchronized
    fun add(value: T) {
        val node = Node(value)
        var last = root
        if (last == null) {
            root = node
            return
        }
        while (last!!.next != null) last = last.next
        last.next = node
    }

    @Synchronized
    fun clear() {
        root = null
    }
}
