package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

// Sends every transformed element of the channel and cancels the channel when done or failed.
fun ConsumeEachCoroutine(
    channel: ReceiveChannel<Any?>,
    transform: suspend (Any?) -> Any?
): suspend ProducerScope<Any?>.() -> Unit = {
    channel.consumeEach { send(transform(it)) }
}
