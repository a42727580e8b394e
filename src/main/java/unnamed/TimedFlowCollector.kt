/*
 * Relays a flow's values to a collector, failing with TimeoutCancellationException when waiting
 * for the next value takes longer than the timeout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

private suspend inline fun CoroutineScope.TimedFlowCollector(
    timeout: Duration,
    source: Flow<Any?>,
    collector: FlowCollector<Any?>
) {
    // A zero or negative timeout throws TimeoutCancellationException from the message lambda
    // instead of IllegalArgumentException.
    require(timeout > Duration.ZERO) { throw TimeoutCancellationException("Timed out immediately") }

    // The rendezvous buffer makes the producer, launched in this scope, suspend until each value
    // is taken.
    val channel = source.buffer(Channel.RENDEZVOUS).produceIn(this)

    var rem = timeout
    // Forwards values until the channel closes; fails when none arrives within the timeout.
    do {
        // The timeout branch throws, so the loop ends normally only when ChannelForwarder returns
        // false on close.
        val received = select<Boolean> {
            channel.onReceiveCatching { ChannelForwarder(collector, it) }
            onTimeout(rem) { TimeoutMessageFunction(rem) }
        }
    } while (received)
}
