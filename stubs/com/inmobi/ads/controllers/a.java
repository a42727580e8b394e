// Stand-in for an InMobi SDK internal (com.inmobi.monetization:inmobi-ads): an ad unit and its posted steps.
package com.inmobi.ads.controllers;

import com.inmobi.media.p7;

public class a {
    /** Posted steps of the ad unit. */
    public static class e {
        /** Tells the ad unit of the markup; the stand-in renders nothing. */
        public static void a(p7 markup, a unit) {
        }
    }
}
