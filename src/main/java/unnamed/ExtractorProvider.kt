/*
 * Static for Java callers; uri and responseHeaders are not read, and the array from
 * createExtractors_2 is returned as it is.
 */
package unnamed

import android.net.Uri
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.l_2

/**
 * The uri-and-headers form of the AppLovin player's extractor factory for factories that do not
 * look at either: the same extractors as the plain form.
 */
object ExtractorProvider {
    @JvmStatic
    fun createExtractors(factory: l_2, uri: Uri, responseHeaders: Map<*, *>): Array<h_2> =
        factory.createExtractors_2()
}
