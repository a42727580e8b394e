// Stand-in for AppLovin's internal logger (com.applovin.impl.sdk.x).
package com.applovin.impl.sdk;

import android.util.Log;

public final class x {
    /**
     * Logs an error line under the tag.
     */
    public void f(String tag, String message) {
        Log.e("AppLovinSdk", "[" + tag + "] " + message);
    }

    /**
     * Logs a debug line under the tag.
     */
    public void g(String tag, String message) {
        Log.d("AppLovinSdk", "[" + tag + "] " + message);
    }
}
