/*
 * Both methods are static for Java callers and keep no state.
 */
package unnamed

import android.util.Log
import com.yandex.div.json.ParsingErrorLogger

/**
 * Where a [ParsingErrorLogger] that only writes to the log sends its errors.
 */
object ParsingErrorReporter {
    /** Writes the error to the log. */
    @JvmStatic
    fun report(e: Exception) {
        // The message may be null; the exception is passed along, so its stack trace is logged.
        Log.e("DivParsing", e.message, e)
    }

    /** A template's error goes to the logger like any other error; the template id is dropped. */
    @JvmStatic
    fun reportTemplateError(logger: ParsingErrorLogger, e: Exception, templateId: String) {
        logger.logError(e)
    }
}
