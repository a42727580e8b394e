@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.scopedFlow
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Returns a flow that mirrors the original flow, but filters out values
 * that are followed by newer values within the timeout that [timeoutMillis] returns for each value.
 * A timeout of zero emits the value at once. The latest value is always emitted.
 *
 * If the upstream channel fails, its exception is rethrown from the resulting flow.
 *
 * @throws IllegalArgumentException if [timeoutMillis] returns a negative timeout.
 */
public fun <T> Flow<T>.debounce(
    timeoutMillis: (T) -> Long
): Flow<T> = scopedFlow { downstream ->
    // Produce the values using the default (rendezvous) channel
    var lastValue: Any? = null
    // The producer collects upstream in its own coroutine, so the loop below can wait on a new
    // value and a timeout at once. Channel elements are non-null Any, which is why null travels as
    // NULL.
    val channel = produce<Any> {
        // collect upstream and send it to this producing channel
        collect { value ->
            // Null values travel through the channel as the NULL marker
            send(value ?: NULL)
        }
    }
    // Now consume the values
    while (lastValue !== DONE) {
        // Select between upstream and timeout computation
        var timeout = 0L
        // Each pass computes the timeout for the pending value. A zero timeout emits it here and
        // clears it, so the select below waits only on the channel.
        lastValue?.let {
            @Suppress("UNCHECKED_CAST")
            val value = (if (it === NULL) null else it) as T
            timeout = timeoutMillis(value)
            // A negative timeout is rejected before select runs, so onTimeout never gets one.
            if (timeout < 0) throw IllegalArgumentException("Debounce timeout should not be negative")
            if (timeout == 0L) {
                downstream.emit(value)
                lastValue = null
            }
        }

        // Note: timeout/onTimeout always matches the actual lastValue
        select<Unit> {
            // On Timeout -- emit value and clear it
            lastValue?.let { value ->
                onTimeout(timeout) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit((if (value === NULL) null else value) as T)
                    lastValue = null // clear to wait for a new one
                }
            }
            // A new value overwrites the pending one without emitting it; this is where debounced
            // values are dropped.
            channel.onReceiveCatching { result ->
                result
                    .onSuccess { lastValue = it }
                    .onFailure {
                        // A non-null cause means upstream failed, so it is rethrown without
                        // flushing. A null cause means a normal close, which flushes the pending
                        // value.
                        it?.let { cause -> throw cause }
                        // Upstream is done: flush the pending value before finishing
                        lastValue?.let { value ->
                            @Suppress("UNCHECKED_CAST")
                            downstream.emit((if (value === NULL) null else value) as T)
                        }
                        // DONE ends the while loop after the last flush.
                        lastValue = DONE
                    }
            }
        }
    }
}
