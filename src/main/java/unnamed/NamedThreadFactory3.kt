/*
 * Creates threads that all share one fixed name and the daemon setting given at construction.
 * Threads are returned unstarted, and daemon threads do not keep the JVM alive once all non-daemon
 * threads end.
 */
package unnamed

import java.util.concurrent.ThreadFactory

private class NamedThreadFactory3(
    private val threadName: String,
    private val daemon: Boolean,
) : ThreadFactory {

    override fun newThread(r: Runnable?): Thread {
        return Thread(r, threadName).apply {
            isDaemon = daemon
        }
    }

}
