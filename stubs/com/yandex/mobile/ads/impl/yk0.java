// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): reads the selection of a track.
package com.yandex.mobile.ads.impl;

public class yk0 {
    /** The selection the track stands for; the stand-in player selects no tracks. */
    public static Object f(qh1 track) {
        return null;
    }
}
