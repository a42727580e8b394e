package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single

/**
 * Awaits the single value emitted by this flow.
 */
suspend fun <T> Flow<T>.singleValue(): T = single()
