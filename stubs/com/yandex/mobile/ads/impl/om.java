// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): a consumer of one value.
package com.yandex.mobile.ads.impl;

public interface om {
    void accept(Object value);
}
