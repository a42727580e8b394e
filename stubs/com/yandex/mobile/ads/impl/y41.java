// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): a media source of its bundled player and the callback told its source info.
package com.yandex.mobile.ads.impl;

public class y41 {
    /** Told when a media source has new information. */
    public interface b_2 {
        void a(y41 source, int index);
    }
}
