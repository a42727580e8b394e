/*
 * Queues each command wrapped in TaskRunnable2 and passes the wrapped tasks to the underlying
 * executor in arrival order while the semaphore has permits; execute and scheduleNext share the
 * tasks lock.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore

/**
 * Hands queued tasks to [executor] in the order they came, at most [permits] running at once.
 * Each task holds one permit of [semaphore] while it runs and gives it back when it ends, which
 * starts the next waiting task.
 */
class SemaphoreExecutor(private val executor: Executor, permits: Int) : Executor {
    @JvmField
    val semaphore = Semaphore(permits)
    private val tasks = ArrayDeque<Runnable>()

    override fun execute(command: Runnable) {
        synchronized(tasks) {
            tasks.add(TaskRunnable2(this, command, 5))
        }
        scheduleNext()
    }

    /** Starts waiting tasks while permits are free. */
    fun scheduleNext() {
        synchronized(tasks) {
            // isNotEmpty is tested first, so a permit is taken only when a task is waiting to use
            // it; with the operands swapped, an empty queue would swallow a permit.
            while (tasks.isNotEmpty() && semaphore.tryAcquire()) {
                executor.execute(tasks.poll())
            }
        }
    }
}
