// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): an ad view part whose posted step TaskRunnable2 runs.
package com.applovin.impl.adview;

import android.content.Context;

public class q {
    /** Runs the posted step in the context; the stand-in shows no ad view. */
    public static void f(q target, Context context) {
    }
}
