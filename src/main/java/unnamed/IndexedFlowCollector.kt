/*
 * Pairs each value with a running index from a shared counter and emits the pair downstream.
 */
package unnamed

import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class IndexedFlowCollector<T>(
    val collector: FlowCollector<IndexedValue<T>>,
    val index: Ref.IntRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Once the counter wraps past Int.MAX_VALUE, the value read here is negative.
        val current = index.element++
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        collector.emit(IndexedValue(current, value))
    }
}
