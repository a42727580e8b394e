/*
 * Applies a suspending transform to one value and then emits the result downstream, so nothing is
 * emitted until the transform returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Any?>.transformAndEmit(
    value: Any?,
    transform: suspend (Any?) -> Any?,
) {
    val result = transform(value)
    emit(result)
}
