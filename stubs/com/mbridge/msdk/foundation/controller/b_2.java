// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.oversea): the SDK controller.
package com.mbridge.msdk.foundation.controller;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    /** The one controller. */
    public static b_2 d() {
        return INSTANCE;
    }

    /** The app id the SDK was started with; the stand-in SDK is never started, so it is empty. */
    public String h() {
        return "";
    }
}
