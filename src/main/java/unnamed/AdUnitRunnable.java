/*
 * Runnable that, when run, calls a() on field b of the ad unit manager given to its constructor,
 * and keeps no other state.
 */
package unnamed;

public final class AdUnitRunnable implements Runnable {
    public final com.ironsource.mediationsdk.adunit.manager.a_2 adUnitManager;

    @Override
    public final void run() {
        this.adUnitManager.b.a();
    }

    public AdUnitRunnable(final com.ironsource.mediationsdk.adunit.manager.a_2 adUnitManager) {
        this.adUnitManager = adUnitManager;
    }
}
