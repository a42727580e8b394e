/*
 * Flattens a flow of flows: each inner flow emitted here is fully collected into the downstream
 * collector before emit returns.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

public class FlowCollectorWrapper<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Flow<T>> {
    override suspend fun emit(value: Flow<T>) {
        downstream.emitAll(value)
    }
}
