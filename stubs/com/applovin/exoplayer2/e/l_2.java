// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's extractor factory.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l_2 {
    /** New extractors for a stream of unknown format. */
    h_2[] createExtractors_2();

    /** New extractors for the stream at the uri with the given response headers. */
    h_2[] a_7(Uri uri, Map<?, ?> responseHeaders);
}
