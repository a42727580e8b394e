// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): a decoder's reuse evaluation.
package com.yandex.mobile.ads.impl;

public class tq {
}
