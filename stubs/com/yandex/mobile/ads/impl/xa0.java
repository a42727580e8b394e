// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.android:mobileads): a loaded interstitial ad.
package com.yandex.mobile.ads.impl;

public class xa0 {
}
