// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.android:mobileads): makes the show controller of a loaded interstitial.
package com.yandex.mobile.ads.impl;

public interface eb0 {
    Object a(xa0 ad);
}
