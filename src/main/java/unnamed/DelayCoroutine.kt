/*
 * Builds a coroutine block that only suspends for the given milliseconds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun DelayCoroutine(milliSeconds: Long): suspend CoroutineScope.() -> Unit = {
    delay(milliSeconds)
}
