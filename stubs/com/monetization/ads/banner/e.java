// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): a banner ad that is told of an ad response.
package com.monetization.ads.banner;

import com.yandex.mobile.ads.impl.k5;

public class e {
    /** Tells the banner of the response; the stand-in shows no banner. */
    public static void a(e banner, k5 response) {
    }
}
