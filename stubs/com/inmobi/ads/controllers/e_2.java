// Stand-in for an InMobi SDK internal (com.inmobi.monetization:inmobi-ads): an ad unit controller whose posted step DispatchRunnable2 runs.
package com.inmobi.ads.controllers;

public class e_2 {
    /** Runs the controller's posted step; the stand-in loads nothing, so there is none. */
    public static void p(e_2 controller) {
    }
}
