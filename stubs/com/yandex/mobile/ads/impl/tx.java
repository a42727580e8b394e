// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): its bundled player's media extractor.
package com.yandex.mobile.ads.impl;

public interface tx {
}
