/*
 * Runs when its Timer fires: it logs a verbose entry and hands the timeout work for the stored
 * target to a background task.
 */
package unnamed;

import android.os.AsyncTask;

import com.ironsource.mediationsdk.logger.IronLog;

import java.util.Objects;
import java.util.TimerTask;

public final class TimeoutTimerTask extends TimerTask {
    public final com.ironsource.mediationsdk.r0 timeoutTarget;

    public TimeoutTimerTask(com.ironsource.mediationsdk.r0 target) {
        timeoutTarget = target;
    }

    @Override
    public void run() {
        com.ironsource.mediationsdk.r0 target = this.timeoutTarget;
        // A null target throws here on the timer thread, before any logging or task.
        Objects.requireNonNull(target);
        IronLog.INTERNAL.verbose();
        // AsyncTask.execute queues the work onto the shared serial executor, so the timer thread
        // is not held up by it.
        AsyncTask.execute(new TimeoutRunnable(target));
    }
}
