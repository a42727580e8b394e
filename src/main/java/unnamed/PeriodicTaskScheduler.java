/*
 * Stores the arguments for a fixed-rate schedule and, when startPeriodicTask is called, submits a
 * FixedRateTask that wraps the task and the given ScheduledTask to the owner's scheduled executor.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTaskScheduler implements ScheduledTaskFuture.ScheduleCallback {
    public final ExecutorHolder owner;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit timeUnit;

    public PeriodicTaskScheduler(ExecutorHolder executorHolder, Runnable task, long initialDelay, long period, TimeUnit timeUnit) {
        this.owner = executorHolder;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.timeUnit = timeUnit;
    }

    @Override
    public ScheduledFuture startPeriodicTask(ScheduledTaskFuture.ScheduledTask scheduledTask) {
        ExecutorHolder owner = this.owner;
        // Under scheduleAtFixedRate, runs begin after initialDelay and repeat every period in
        // timeUnit until the future is cancelled or a run throws.
        return owner.scheduledExecutor.scheduleAtFixedRate(
                new FixedRateTask(owner, task, scheduledTask, 1),
                this.initialDelay, this.period, this.timeUnit);
    }
}
