// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): its bundled player's loaded media description.
package com.yandex.mobile.ads.impl;

public class rp {
}
