package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector

// Emits a received value; returns false once the channel is closed.
internal suspend inline fun ChannelForwarder(
    collector: FlowCollector<Any?>,
    it: ChannelResult<Any?>
): Boolean {
    val value = it.getOrNull()
    // Closed results also count as failures, so nothing is emitted for them.
    if (!it.isFailure) {
        collector.emit(value)
    }

    if (it.isClosed) {
        return false
    }
    return true
}
