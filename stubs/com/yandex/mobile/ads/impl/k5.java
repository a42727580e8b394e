// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): an ad response.
package com.yandex.mobile.ads.impl;

public class k5 {
}
