// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a full-screen ad presenter whose posted step DispatchRunnable2 runs.
package com.applovin.impl.adview.activity.b;

public class e_2 {
    /** Runs the presenter's posted step; the stand-in shows nothing, so there is none. */
    public static void p(e_2 presenter) {
    }
}
