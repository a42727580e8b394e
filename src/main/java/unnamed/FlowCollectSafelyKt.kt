package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [block] with [cause]; if it throws, [cause] is attached as suppressed to the thrown exception.
 */
suspend fun FlowCollector<Any?>.collectSuppressing(
    block: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        block(cause)
    } catch (e: Throwable) {
        // addSuppressed throws IllegalArgumentException when an exception is given itself, so that
        // case is skipped.
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}
