package unnamed

import kotlinx.coroutines.flow.Flow

@JvmField
val IDENTITY: (Any?) -> Any? = { it }

@JvmField
val ARE_EQUAL: (Any?, Any?) -> Boolean = { old, new -> old == new }

/**
 * Wraps the given [Flow] in a [DistinctFlow], reusing it as is when it already uses the same [key] and [areEquivalent].
 */
public fun <T> Flow<T>.distinctBy(key: (T) -> Any?, areEquivalent: (Any?, Any?) -> Boolean): Flow<T> {
    if (this is DistinctFlow<*>) {
        // Compares by reference, so only these exact lambda instances reuse the flow; equivalent
        // but different lambdas get wrapped again.
        if (this.keySelector === key && this.keyComparer === areEquivalent) {
            return this
        }
    }

    return DistinctFlow(this, key, areEquivalent)
}
