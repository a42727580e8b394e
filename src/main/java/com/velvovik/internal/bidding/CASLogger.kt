/*
 * Writes one log line at the caller's priority and tag, joining subject and message with no
 * separator between them.
 */
package com.velvovik.internal.bidding

import android.util.Log

internal object CASLogger {
    /**
     * One log line of the given priority: the subject, then the message.
     */
    @JvmStatic
    fun log(subject: String, message: String, priority: Int, tag: String) {
        Log.println(priority, tag, subject + message)
    }
}
