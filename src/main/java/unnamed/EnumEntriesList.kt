/*
 * Provides a read-only list of an enum's constants. It calls the provider only on first access and
 * caches the array, and it uses each constant's ordinal as its index for lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesSerializationProxy

@ExperimentalStdlibApi
@SinceKotlin("1.8")
class EnumEntriesList<T : Enum<T>>(val entriesProvider: () -> Array<T>) :
    EnumEntries<T>, AbstractList<T>(), Serializable {
    @Volatile
    var entriesCache: Array<out T>? = null

    // Loaded from the provider on first use, then cached.
    val entries: Array<out T>
        get() = entriesCache ?: entriesProvider().also { entriesCache = it }

    /**
     * Assumes the array is in ordinal order. For [A, B, C], contains(C) reads index 2, and
     * getOrNull gives null for an ordinal out of range.
     */
    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) == element
    override fun get(index: Int): T = entries.let { entries -> checkElementIndex(index, entries.size); entries[index] }
    override val size: Int get() = entries.size
    override fun indexOf(element: T): Int = element.ordinal.takeIf { entries.getOrNull(it) == element } ?: -1
    /**
     * Each constant appears at most once, so the last index equals the first.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

    private fun writeReplace(): Any {
        // Serialization writes the proxy holding the entries in place of this list and its
        // provider.
        return EnumEntriesSerializationProxy(entries)
    }
}
