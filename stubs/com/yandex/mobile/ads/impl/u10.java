// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): a one-argument function.
package com.yandex.mobile.ads.impl;

public interface u10 {
    Object apply(Object input);
}
