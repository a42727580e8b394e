package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Producer body that sends operation(index, element) for each element of [channel].
class TransformChannelLambda(
    val channel: ReceiveChannel<Any?>,
    val operation: suspend (Int, Any?) -> Any?
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        var index = 0
        for (element in channel) {
            // The index starts at 0 and counts received elements. The loop ends once the source is
            // closed and drained.
            scope.send(operation(index++, element))
        }
    }
}
