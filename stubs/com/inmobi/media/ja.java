// Stand-in for an InMobi SDK internal (com.inmobi.monetization:inmobi-ads): a media component whose posted step DispatchRunnable2 runs.
package com.inmobi.media;

public class ja {
    /** Runs the component's posted step; the stand-in has none. */
    public static void a(ja component) {
    }
}
