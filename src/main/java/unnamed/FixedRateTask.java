/*
 * The fields are untyped and cast per kind, so the constructor arguments must match the kind. For
 * kind 0, owner is the controller, target the platform and argument the activity. For any other
 * kind, owner is an ExecutorHolder, target the task and argument its ScheduledTask; run only
 * submits the task, which then runs later on the executor's thread.
 */
package unnamed;

import android.app.Activity;

import com.velvovik.internal.consent.ConsentFlowController;
import com.velvovik.internal.consent.ConsentPlatform;

/**
 * One task chosen by kind. Kind 0 retries a consent platform on its activity, if the controller
 * still runs that platform. Kind 1 is one run of a periodic task: the task goes to the owner's
 * executor, and an exception it throws fails the scheduled task, which ends the runs.
 */
public final class FixedRateTask implements Runnable {
    private final Object owner;
    private final Object target;
    private final Object argument;
    private final int kind;

    public FixedRateTask(Object owner, Object target, Object argument, int kind) {
        this.owner = owner;
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ConsentFlowController controller = (ConsentFlowController) owner;
                ConsentPlatform platform = (ConsentPlatform) target;
                // A platform that the controller has replaced since this task was made is skipped.
                if (controller.getPlatform() == platform) {
                    platform.setActivity((Activity) argument);
                    platform.run();
                }
                return;
            }
            default: {
                Runnable task = (Runnable) target;
                ScheduledTaskFuture.ScheduledTask scheduledTask = (ScheduledTaskFuture.ScheduledTask) argument;
                ((ExecutorHolder) owner).executor.execute(() -> {
                    try {
                        task.run();
                    } catch (RuntimeException e) {
                        scheduledTask.setException(e);
                    }
                });
            }
        }
    }
}
