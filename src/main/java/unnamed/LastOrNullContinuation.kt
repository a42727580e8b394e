/*
 * Collects the whole flow, returning its last value or null.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.lastOrNull

private suspend inline fun <T> LastOrNullContinuation(flow: Flow<T>): T? =
    flow.lastOrNull()
