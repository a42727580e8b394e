// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): an ad unit manager whose posted step AdUnitRunnable runs.
package com.ironsource.mediationsdk.adunit.manager;

public class a_2 {
    /** The manager's pending step. */
    public final Step b = new Step();

    /** A step the manager posts to run later. */
    public static class Step {
        /** Runs the step; the stand-in manager loads nothing, so there is nothing to do. */
        public void a() {
        }
    }
}
