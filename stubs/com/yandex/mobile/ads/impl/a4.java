// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.android:mobileads): told when an ad load has finished.
package com.yandex.mobile.ads.impl;

public interface a4 {
    void a();
}
