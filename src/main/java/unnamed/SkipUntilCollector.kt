/*
 * Drops leading values while predicate holds, then forwards everything from the first failing
 * value onward.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SkipUntilCollector<T>(
    val flag: Ref.BooleanRef,
    val collector: FlowCollector<T>,
    val predicate: suspend (T) -> Boolean,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (flag.element) {
            collector.emit(value)
        } else if (!predicate(value)) {
            // Once set, the predicate is no longer called.
            flag.element = true
            collector.emit(value)
        }
    }
}
