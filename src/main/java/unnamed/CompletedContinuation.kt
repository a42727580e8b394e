/*
 * Immutable data record holding a continuation's result with an optional cancel handler,
 * cancellation callback, idempotentResume value and cancellation cause, all defaulting to null.
 */
package unnamed

import kotlinx.coroutines.CancelHandler

data class CompletedContinuation(
        @JvmField val result: Any?,
        @JvmField val cancelHandler: CancelHandler? = null,
        @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
        @JvmField val idempotentResume: Any? = null,
        @JvmField val cancelCause: Throwable? = null
)
