// Stand-in for a Vungle SDK internal (com.vungle:vungle-ads): the play callback of a native ad, whose posted steps are run by the dispatchers.
package com.vungle.ads;

public class NativeAd$adPlayCallback$1 {
    /** Runs the callback's posted step for the ad; the stand-in plays no ad, so there is none. */
    public static void c(NativeAd ad) {
    }
}
