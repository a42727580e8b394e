// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): a track of its bundled player.
package com.yandex.mobile.ads.impl;

public class qh1 {
}
