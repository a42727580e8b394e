/*
 * Produces threads named with a fixed prefix and a counter, such as prefix-1, prefix-2; the atomic
 * counter keeps numbers unique across threads.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory2 : ThreadFactory {
    @JvmField
    val counter = AtomicInteger()
    override fun newThread(r: Runnable): Thread {
        return Thread(r, String.format(Locale.ENGLISH, "%s-%d", "IronSourceThread", counter.incrementAndGet()))
    }
}
