// Stand-in for an InMobi SDK internal (com.inmobi.monetization:inmobi-ads): an ad unit controller.
package com.inmobi.ads.controllers;

public class a_2 {
    /** The tag the controller's log lines are written under. */
    public static String l() {
        return "InMobi";
    }

    /** Runs the controller's posted step; the stand-in loads nothing, so there is none. */
    public static void e(a_2 controller) {
    }
}
