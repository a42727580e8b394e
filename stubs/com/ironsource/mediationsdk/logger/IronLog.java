// Stand-in for ironSource's IronLog (com.ironsource.sdk:mediationsdk): its log channels.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    INTERNAL;

    /** Logs a verbose line naming the method that called it. */
    public void verbose() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String caller = stack.length > 1 ? stack[1].getClassName() + "." + stack[1].getMethodName() : "";
        Log.v("IronSource", name() + " " + caller);
    }
}
