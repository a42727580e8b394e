// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): one of its bundled player's extractors.
package com.yandex.mobile.ads.impl;

public class h00 implements tx {
    /** The extractors this format offers; the stand-in player reads no media, so none. */
    public static tx[] b() {
        return new tx[0];
    }
}
