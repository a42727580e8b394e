/*
 * Always throws TimeoutCancellationException whose message includes the given remaining duration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.TimeoutCancellationException

internal inline fun TimeoutMessageFunction(rem: Duration): Nothing =
    throw TimeoutCancellationException("Timed out waiting for $rem")
