package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

// Coroutine body that sends [value] to [channel].
class SendToChannelLambda(
    val channel: SendChannel<Any?>,
    val value: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the channel is full and throws if it is closed.
        channel.send(value)
    }
}
