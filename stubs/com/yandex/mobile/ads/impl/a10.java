// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.android:mobileads): the listener of an ad load, told of the loaded ad or the error.
package com.yandex.mobile.ads.impl;

public interface a10<T> {
    void a(T ad);

    void a(z2 error);
}
