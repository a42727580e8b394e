// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): a banner ad whose posted step DispatchRunnable9 runs.
package com.monetization.ads.banner;

public class c_2 {
    /** Runs the banner's posted step; the stand-in shows no banner, so there is none. */
    public static void a(c_2 banner) {
    }
}
