// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): a downloader of its bundled player that watches a media source.
package com.monetization.ads.exo.offline;

import com.yandex.mobile.ads.impl.y41;

public class c_2 {
    /** Takes the new information of a media source; the stand-in downloads nothing. */
    public static void b(c_2 downloader, y41 source, int index) {
    }
}
