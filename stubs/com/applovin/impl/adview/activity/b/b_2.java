// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a full screen ad presenter whose posted step DispatchRunnable9 runs.
package com.applovin.impl.adview.activity.b;

public class b_2 {
    /** Runs the presenter's posted step; the stand-in presents nothing, so there is none. */
    public static void k(b_2 presenter) {
    }
}
