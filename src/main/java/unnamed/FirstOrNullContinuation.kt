/*
 * Takes the first element, or null for a closed empty channel; consume cancels the channel
 * afterwards.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

suspend fun <E> ReceiveChannel<E>.firstOrNull(): E? {
    return consume {
        val iterator = iterator()
        if (iterator.hasNext()) iterator.next()
        else null
    }
}
