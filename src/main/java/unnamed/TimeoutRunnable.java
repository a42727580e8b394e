/*
 * Wraps one target so that running this Runnable calls its a() method on whichever thread runs it.
 */
package unnamed;

/**
 * Handles the end of an ironSource ad unit's time limit on the thread it is run on.
 */
public final class TimeoutRunnable implements Runnable {
    public final com.ironsource.mediationsdk.r0 target;

    public TimeoutRunnable(com.ironsource.mediationsdk.r0 target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.a();
    }
}
