/*
 * Writes a caught failure to the Android error log under the caller's tag.
 */
package com.velvovik.internal

import android.util.Log

/**
 * Logs a caught failure as an error line: the prefix, then the failure.
 */
internal object ErrorLogger {
    @JvmStatic
    fun logError(e: Throwable, prefix: String, tag: String, cause: Throwable) {
        // The line names e's class, but the stack trace it prints is that of cause.
        Log.e(tag, prefix + e.javaClass.name, cause)
    }

    @JvmStatic
    fun log(e: Throwable, prefix: String, tag: String, cause: Throwable) = logError(e, prefix, tag, cause)
}
