/*
 * CASHandler sets thread before posting a job and checks isActive before and after each repeated
 * run.
 */
package com.velvovik.sdk.base

import android.os.Handler

/**
 * A task posted on a handler that can be cancelled; [thread] is the handler it runs on.
 */
interface CASJob : Runnable {
    var thread: Handler?
    val isActive: Boolean

    fun cancel()
}
