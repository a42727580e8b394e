// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a component whose posted step DispatchRunnable2 runs.
package com.applovin.impl.sdk;

public class j_2 {
    /** Runs the component's posted step; the stand-in has none. */
    public static void g(j_2 component) {
    }
}
