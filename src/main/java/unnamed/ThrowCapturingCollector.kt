/*
 * Forwards each value to collector; any throwable from that emit is stored in the shared error ref
 * and then rethrown unchanged.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ThrowCapturingCollector<T>(
    @JvmField val collector: FlowCollector<T>,
    @JvmField val error: Ref.ObjectRef<Throwable?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) = try {
        collector.emit(value)
    } catch (catched: Throwable) {
        error.element = catched
        throw catched
    }
}
