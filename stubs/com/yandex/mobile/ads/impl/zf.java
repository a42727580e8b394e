// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): an ad controller that is told of an ad response.
package com.yandex.mobile.ads.impl;

public class zf {
    /** Tells the controller of the response; the stand-in shows no ad. */
    public static void b(zf controller, k5 response) {
    }
}
