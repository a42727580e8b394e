/*
 * Suspends while draining the channel into destination, skipping nulls, and returns that same
 * collection.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.filterNotNullTo

public suspend fun ReceiveChannel<Any>.filterNotNullInto(destination: MutableCollection<Any?>): MutableCollection<Any?> =
    filterNotNullTo(destination)
