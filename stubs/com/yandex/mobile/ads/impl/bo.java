// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.android:mobileads): the listener of an interstitial load.
package com.yandex.mobile.ads.impl;

public interface bo {
    /** The interstitial loaded. */
    void a(Object interstitial);

    /** The load failed. */
    void a(z2 error);
}
