/*
 * Has only static members and a private constructor, so it is not instantiated from outside.
 */
package unnamed;

import android.net.Uri;

import com.yandex.mobile.ads.impl.tx;
import com.yandex.mobile.ads.impl.xx;

import java.util.Map;

/**
 * The uri-and-headers form of the Yandex player's extractor factory for factories that do not look
 * at either: the same extractors as the plain form.
 */
public final class ExtractorFactoryHelper {
    private ExtractorFactoryHelper() {
    }

    public static tx[] a(xx factory, Uri uri, Map responseHeaders) {
        // uri and responseHeaders are not read; the result is whatever factory.a() returns.
        return factory.a();
    }
}
