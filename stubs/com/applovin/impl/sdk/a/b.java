// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): an ad tracker whose posted step TaskRunnable2 runs.
package com.applovin.impl.sdk.a;

public class b {
    /** Runs the tracker's posted step with a text; the stand-in tracks nothing. */
    public static void f(b tracker, String value) {
    }
}
