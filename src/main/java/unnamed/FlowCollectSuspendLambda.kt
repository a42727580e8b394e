/*
 * Suspends until the given flow completes. The flow can emit no values, so it runs only for its
 * side effects.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

private suspend fun collectFlow(flow: Flow<Nothing>) {
    flow.collect()
}
