// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): an ad loader and one of its steps.
package com.yandex.mobile.ads.impl;

public class l91 {
    /** One step of the loader. */
    public static class a {
    }

    /** Runs the step; the stand-in loads nothing. */
    public static void d(l91 loader, a step) {
    }
}
