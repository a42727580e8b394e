/*
 * Forwards, in order, each element of source that the suspending predicate accepts into the
 * producer scope; the loop ends when source closes, and send suspends while downstream is full.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelFilterProducer(
    val source: ReceiveChannel<Any>,
    val predicate: suspend (Any) -> Boolean
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        val iterator = source.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (predicate(next)) {
                scope.send(next)
            }
        }
    }
}
