/*
 * Emits every element received from a channel into a flow collector, first checking that the
 * collector's coroutine is still active.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ensureActive

public suspend fun <T> FlowCollector<T>.emitAllFromChannel(channel: ReceiveChannel<T>, consume: kotlin.Boolean) {
  ensureActive()
  var cause: kotlin.Throwable? = null
  try {
    for (element in channel) {
      emit(element)
    }
  } catch (e: kotlin.Throwable) {
    // The failure is recorded so that the finally block can cancel the channel with the real
    // cause; after normal completion the cause stays null.
    cause = e
    throw e
  } finally {
    if (consume) channel.cancelConsumed(cause)
  }
}
