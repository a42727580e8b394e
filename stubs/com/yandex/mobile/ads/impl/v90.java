// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): a video ad's state.
package com.yandex.mobile.ads.impl;

public class v90 {
}
