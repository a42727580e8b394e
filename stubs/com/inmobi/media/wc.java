// Stand-in for an InMobi SDK internal (com.inmobi.monetization:inmobi-ads): a component whose posted step DispatchRunnable9 runs.
package com.inmobi.media;

public class wc {
    /** Runs the component's posted step; the stand-in loads and shows nothing, so there is none. */
    public static void a(wc component) {
    }
}
