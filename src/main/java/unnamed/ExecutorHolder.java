/*
 * Both executors are fixed at construction. scheduleAtFixedRate wraps a PeriodicTaskScheduler for
 * this holder in a ScheduledTaskFuture. FixedRateTask's periodic kind casts its owner to this
 * class and hands each run to executor, so a long run leaves the scheduler's thread free for
 * timing.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Timing from a scheduler, work on an executor: a scheduled task is timed by scheduledExecutor and
 * each of its runs goes to executor.
 */
public final class ExecutorHolder {
    public final ScheduledExecutorService scheduledExecutor;
    public final Executor executor;

    public ExecutorHolder(ScheduledExecutorService scheduledExecutor, Executor executor) {
        this.scheduledExecutor = scheduledExecutor;
        this.executor = executor;
    }

    /**
     * Runs task on the executor every period after the initial delay; the future fails with the
     * first exception the task throws, and cancelling it stops the runs.
     */
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable task, long initialDelay, long period, TimeUnit unit) {
        return new ScheduledTaskFuture<>(new PeriodicTaskScheduler(this, task, initialDelay, period, unit));
    }
}
