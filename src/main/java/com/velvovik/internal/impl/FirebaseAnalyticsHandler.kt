/*
 * Sends analytics events to Firebase Analytics by calling getInstance and logEvent through
 * reflection. Both methods are resolved once when the handler is created, and log reuses them for
 * each event.
 */
package com.velvovik.internal.impl

import android.content.Context
import android.os.Bundle
import com.velvovik.sdk.base.CASAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.reflect.Method

class FirebaseAnalyticsHandler(context: Context) : CASAnalytics.Handler {

    private val firebaseAnalytics: Any
    private val logEvent: Method

    init {
        // FirebaseAnalytics methods are called through reflection
        val clazz = FirebaseAnalytics::class.java
        // The getInstance call is static, so it is invoked with a null receiver, and the !! fails
        // construction if it returns null.
        firebaseAnalytics = clazz.getMethod("getInstance", Context::class.java).invoke(null, context)!!
        logEvent = clazz.getMethod("logEvent", String::class.java, Bundle::class.java)
    }

    override fun log(eventName: String, content: Bundle) {
        logEvent.invoke(firebaseAnalytics, eventName, content)
    }
}
