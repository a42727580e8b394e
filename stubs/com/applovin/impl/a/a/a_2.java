// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a task whose posted step DispatchRunnable2 runs.
package com.applovin.impl.a.a;

public class a_2 {
    /** Runs the posted step of the task; the stand-in has none. */
    public static void g(a_2 task) {
    }
}
