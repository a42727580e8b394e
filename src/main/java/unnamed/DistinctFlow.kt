/*
 * Passes upstream values on to the collector but drops any value whose key the comparer reports as
 * matching the key of the last value emitted. Each collect call starts with fresh state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class DistinctFlow<T>(
  private val upstream: Flow<T>,
  @JvmField val keySelector: (T) -> Any?,
  @JvmField val keyComparer: (Any?, Any?) -> Boolean,
) : Flow<T> {

  override suspend fun collect(collector: FlowCollector<T>) {
    // NULL marks that no key has been collected yet
    var previousKey: Any? = NULL
    upstream.collect { value ->
      val key = keySelector(value)
      // Keys are compared against the last emitted key, because previousKey changes only on emit.
      // For example, keys 1, 1, 2, 2 emit only the first and third values.
      if (previousKey === NULL || !keyComparer(previousKey, key)) {
        previousKey = key
        collector.emit(value)
      }
    }
  }
}
