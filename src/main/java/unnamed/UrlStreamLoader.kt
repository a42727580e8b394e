/*
 * Opens a URL string as a stream; a malformed string throws MalformedURLException.
 */
package unnamed

import java.io.InputStream
import java.net.URL

object UrlStreamLoader : com.ironsource.sdk.utils.loaders.a_2 {

    override fun a(url: String): InputStream {
        return URL(url).openStream()
    }
}
