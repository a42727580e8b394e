// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): its bundled player's video renderer events.
package com.yandex.mobile.ads.impl;

public class zp1 {
    /** Sends video renderer events to the listener. */
    public static class a_2 {
        /** Tells the listener of a new input format; the stand-in player renders no video. */
        public static void j(a_2 dispatcher, d00 format, tq evaluation) {
        }
    }
}
