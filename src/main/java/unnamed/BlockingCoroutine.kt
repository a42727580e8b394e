/*
 * Coroutine that a waiting thread blocks on until it completes. When completion happens on some
 * other thread, afterCompletion unparks that thread so it can resume and read the result.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.timeSource

@InternalCoroutinesApi
class BlockingCoroutine<T>(
    parentContext: CoroutineContext,
    @JvmField val thread: Thread,
    @JvmField val eventLoop: EventLoop?
) : AbstractCoroutine<T>(parentContext, true, true) {

    override fun afterCompletion(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != thread) {
            // The coroutine time source is used when one is installed; otherwise the thread is
            // unparked directly.
            timeSource?.unpark(thread) ?: LockSupport.unpark(thread)
        }
    }

    override val isScopedCoroutine: Boolean get() = true
}
