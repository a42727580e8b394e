// Stand-in for AppLovin's internal settings manager (no internal setting changes what the stand-in does).
package com.applovin.impl.sdk.c;

public final class c {
    /**
     * Sets an internal setting.
     */
    public void a(b_2 setting, Object value) {
    }
}
