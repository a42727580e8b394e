/*
 * Sends each channel element that the predicate accepts until the channel closes; the index counts
 * every received element, not just the accepted ones.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <E> ProducerScope<E>.indexedFilter(
    channel: ReceiveChannel<E>,
    predicate: suspend (index: Int, E) -> Boolean
) {
    var index = 0
    for (element in channel) {
        if (predicate(index, element)) send(element)
        index++
    }
}
