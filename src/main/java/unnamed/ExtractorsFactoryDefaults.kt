/*
 * Static for Java callers; uri and responseHeaders are not read, so any map, even an empty one,
 * gives the same result as calling createExtractors() on the factory.
 */
package unnamed

import android.net.Uri
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory

/**
 * The uri-and-headers form of [ExtractorsFactory.createExtractors] for factories that do not look
 * at either: the same extractors as the plain form.
 */
object ExtractorsFactoryDefaults {
    @JvmStatic
    fun createExtractors(
        factory: ExtractorsFactory,
        uri: Uri,
        responseHeaders: Map<String, List<String>>,
    ): Array<Extractor> = factory.createExtractors()
}
