// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.android:mobileads): the report data taken from an ad configuration.
package com.yandex.mobile.ads.impl;

public class n5 {
    public final q2 adConfiguration;

    public n5(q2 adConfiguration) {
        this.adConfiguration = adConfiguration;
    }
}
