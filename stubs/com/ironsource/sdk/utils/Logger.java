// Stand-in for ironSource's Logger (com.ironsource.sdk:mediationsdk).
package com.ironsource.sdk.utils;

import android.util.Log;

public class Logger {
    /** Logs an information line under the tag. */
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
