// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.android:mobileads): an ad request error.
package com.yandex.mobile.ads.impl;

/**
 * Code (b), description (c), message for display (d) and an extra field the loader adds.
 */
public class z2 {
    private final int code;
    private final String description;
    private final String displayMessage;
    private final String extra;

    public z2(int code, String description, String displayMessage, String extra) {
        this.code = code;
        this.description = description;
        this.displayMessage = displayMessage;
        this.extra = extra;
    }

    public int b() {
        return code;
    }

    public String c() {
        return description;
    }

    public String d() {
        return displayMessage;
    }
}
