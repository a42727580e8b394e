/*
 * Bridges a task that some scheduler runs into a Guava future. The constructor hands the callback
 * a ScheduledTask whose set and setException complete this future, and it keeps the
 * ScheduledFuture the callback returns as upstream. Once this future is done in any way, afterDone
 * cancels upstream, so a periodic task stops after its first result.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The future of a task scheduled elsewhere: the callback schedules it and gets the ScheduledTask
 * that completes this future; delay and cancelling go to the scheduled future.
 */
public final class ScheduledTaskFuture<V> extends AbstractFuture<V> implements ScheduledFuture<V> {

    /**
     * Schedules the task, which completes the future through the given ScheduledTask.
     */
    public interface ScheduleCallback {
        ScheduledFuture startPeriodicTask(ScheduledTask scheduledTask);
    }

    /**
     * Completes the future of a scheduled task.
     */
    public interface ScheduledTask {
        void set(Object value);

        void setException(Throwable error);
    }

    private final ScheduledFuture<?> upstream;

    public ScheduledTaskFuture(ScheduleCallback callback) {
        upstream = callback.startPeriodicTask(new ScheduledTask() {
            @Override
            @SuppressWarnings("unchecked")
            public void set(Object value) {
                // The cast is unchecked, so a value of the wrong type is not caught here; it
                // surfaces as a ClassCastException where a caller of get uses it as V.
                ScheduledTaskFuture.this.set((V) value);
            }

            @Override
            public void setException(Throwable error) {
                ScheduledTaskFuture.this.setException(error);
            }
        });
    }

    @Override
    protected void afterDone() {
        // AbstractFuture calls afterDone once, after set, setException or cancel. wasInterrupted
        // is true only for cancel(true), so upstream is interrupted only when this future was
        // cancelled with interruption.
        upstream.cancel(wasInterrupted());
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return upstream.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
        return upstream.compareTo(other);
    }
}
