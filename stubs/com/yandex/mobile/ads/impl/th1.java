// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): its bundled player's track group.
package com.yandex.mobile.ads.impl;

public class th1 {
}
