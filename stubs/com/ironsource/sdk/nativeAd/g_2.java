// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): a native ad of its web controller.
package com.ironsource.sdk.nativeAd;

public class g_2 {
    /** The tag of the ad's log lines. */
    public String e = "NativeAd";

    /** The listener told of the ad's load and show; the stand-in's ads have none. */
    public h_2.a_2 a() {
        return null;
    }
}
