/*
 * Answers from the process name the platform reports and keeps no state between calls.
 */
package com.velvovik.sdk

import android.app.Application
import android.os.Build

object CASUtilities {
    /**
     * True in the app's main process (its process name is the package name), and when the name
     * cannot be known.
     */
    @JvmStatic
    fun isMainProcess(application: Application): Boolean {
        // Application.getProcessName exists only from API 28, so older systems are counted as the
        // main process.
        if (Build.VERSION.SDK_INT < 28) return true
        val name = Application.getProcessName() ?: return true
        return name == application.packageName
    }
}
