/*
 * Registers for the application's activity callbacks and remembers the front activity weakly,
 * falling back to the application as the context. A count of started activities marks when the app
 * goes to the background. The first start after that calls the return ads handler. Resume also
 * passes the activity to the consent platform.
 */
package com.velvovik.internal.services

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import com.velvovik.internal.content.ContentHelper
import com.velvovik.mediation.ContextService
import java.lang.ref.WeakReference

/**
 * Follows the app's activities: the one in front (also handed to a consent form waiting for one),
 * whether the app is paused, and its return from the background (which starts an app return ad
 * when one is enabled).
 */
internal class ContextServiceImpl(
    private val app: Application,
    activity: Activity?
) : ContextService, Application.ActivityLifecycleCallbacks {

    /**
     * The reference is weak so a destroyed activity can be collected, which means reads may see
     * null.
     */
    private var current = WeakReference(activity)
    private var startedCount = 0
    private var backgrounded = false

    @Volatile
    var isPaused = false
        private set

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    /**
     * The activity is the one in front until another one starts.
     */
    fun remember(activity: Activity) {
        current = WeakReference(activity)
    }

    fun release() {
        app.unregisterActivityLifecycleCallbacks(this)
    }

    override fun getApplication(): Application = app

    override fun getContext(): Context = current.get() ?: app

    override fun getContextOrNull(): Context = getContext()

    override fun getActivity(): Activity =
        current.get() ?: throw ActivityNotFoundException("No activity in front")

    override fun getActivityOrNull(): Activity? = current.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        current = WeakReference(activity)
        // Counting starts lets the first start after all activities stopped mark a return.
        // Example: the count goes from 0 to 1 while backgrounded is set.
        startedCount++
        if (startedCount == 1 && backgrounded) {
            backgrounded = false
            DebugSettings.getReturnAdsHandler()?.onAppReturn(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
        DebugSettings.getConsentFlowController().platform?.attachActivity(activity)
        // A failing launch check is swallowed so it cannot break the activity's resume.
        try {
            ContentHelper.scheduleLaunchCheck(activity)
        } catch (_: Exception) {
        }
        isPaused = false
    }

    override fun onActivityPaused(activity: Activity) {
        isPaused = true
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count from going negative when a stop arrives without a counted
        // start, such as for activities started before registration.
        if (startedCount > 0 && --startedCount == 0) backgrounded = true
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The reference is cleared only when the destroyed activity is the remembered one, so a
        // newer front activity is kept.
        if (current.get() === activity) current = WeakReference(null)
        DebugSettings.getConsentFlowController().platform?.onActivityDestroyed(activity)
    }
}
