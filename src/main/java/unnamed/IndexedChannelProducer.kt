/*
 * Re-emits each element of source paired with its zero-based position, e.g. a, b, c becomes (0,a),
 * (1,b), (2,c); the stream ends when source closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class IndexedChannelProducer(
    val source: ReceiveChannel<Any>
) : suspend (ProducerScope<IndexedValue<Any>>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<IndexedValue<Any>>) {
        var index = 0
        val iterator = source.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val indexed = IndexedValue(index, next)
            index++
            scope.send(indexed)
        }
    }
}
