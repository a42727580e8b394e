// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.android:mobileads): an ad configuration.
package com.yandex.mobile.ads.impl;

public class q2 {
}
