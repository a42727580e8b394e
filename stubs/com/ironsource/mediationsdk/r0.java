// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): an ad unit waiting for its load with a time limit.
package com.ironsource.mediationsdk;

public class r0 {
    /** Handles the end of the time limit; the stand-in loads nothing, so nothing waits. */
    public void a() {
    }
}
