// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): its bundled player's analytics collector.
package com.yandex.mobile.ads.impl;

public class br {
    /** Tells the analytics listener of loaded media at the given event time; the stand-in player has none. */
    public static void k(s9.a_2 eventTime, rp mediaLoad, s9 listener) {
    }
}
