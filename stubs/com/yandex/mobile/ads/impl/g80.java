// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): the listeners of a video ad.
package com.yandex.mobile.ads.impl;

import java.util.Set;

public class g80 {
    /** Tells each listener of the video state; the stand-in plays no video. */
    public static void o(Set<?> listeners, v90 state) {
    }
}
