// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): its bundled player's extractor factory.
package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

public interface xx {
    /** New extractors for a stream of unknown format. */
    tx[] a();

    /** New extractors for the stream at the uri with the given response headers. */
    tx[] a(Uri uri, Map responseHeaders);
}
