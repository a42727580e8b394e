// Stand-in for an InMobi SDK internal (com.inmobi.monetization:inmobi-ads): an ad component whose posted step DispatchRunnable9 runs.
package com.inmobi.media;

public class la {
    /** Runs the component's posted step; the stand-in shows nothing, so there is none. */
    public static void a(la component) {
    }
}
