// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.android:mobileads): the ad-loading phases manager.
package com.yandex.mobile.ads.impl;

public class d4 {
}
