// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a task whose posted steps DispatchRunnable9 and TaskRunnable2 run.
package com.applovin.impl.sdk;

public class ae {
    /** Runs the task's posted step; the stand-in has no work to do. */
    public static void c(ae task) {
    }

    /** Runs the task's posted step with a text; the stand-in has no work to do. */
    public static void d(ae task, String value) {
    }
}
