// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): its bundled player's analytics listener and the event time it is told.
package com.yandex.mobile.ads.impl;

public interface s9 {
    /** The time and place in the playback at which an analytics event happened. */
    final class a_2 {
    }
}
