// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): an ad tracker whose posted steps the dispatchers run.
package com.applovin.impl.sdk.a;

public class b_2 {
    /** Runs the tracker's posted step; the stand-in tracks nothing. */
    public static void d(b_2 tracker) {
    }

    /** Runs the tracker's other posted step; the stand-in tracks nothing. */
    public static void e(b_2 tracker) {
    }
}
