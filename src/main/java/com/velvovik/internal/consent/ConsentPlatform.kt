/*
 * Holds the shared state for a consent UI: autoShow, the listener, the Activity and the policy
 * URL, which ConsentFlowController sets before posting run. run decides whether to show now, wait
 * or report 12. attachActivity and onActivityDestroyed move the platform to another Activity and
 * run it again, and reportResult sends each code to the controller.
 */
package com.velvovik.internal.consent

import android.app.Activity
import android.util.Log
import androidx.annotation.CallSuper
import com.velvovik.internal.content.IntervalTimer
import com.velvovik.internal.services.DebugSettings
import com.cleversolutions.ads.ConsentFlow

abstract class ConsentPlatform : Runnable {
    var autoShow = false
    var dismissListener: ConsentFlow.OnDismissListener? = null
        get() = field

    var activity: Activity? = null
    var privacyPolicyUrl: String? = null
    var noUiContext = false
        get() = field

    override fun run() {
        val activity = activity
        // When the Activity is missing or finishing, noUiContext true reports 12. Otherwise this
        // only logs and waits for attachActivity.
        if (activity == null || activity.isFinishing) {
            if (noUiContext)
                reportResult(12)

            // Waiting for the Activity
            else DebugSettings.getConsentFlowController().apply {
                if (DebugSettings.isDebug()) Log.println(
                    Log.DEBUG, "CAS.AI", "$name: " + "Waiting for the Activity"
                )
            }
            return
        }

        // These skips apply only when noUiContext is false.
        if (!noUiContext) {
            when {
                // Skip while an ad is pending
                IntervalTimer.getPendingAd() != null -> return
                // Skip while the Google Ads activity is shown
                activity.javaClass.name == "com.google.android.gms.ads.AdActivity" -> return
            }
        }

        DebugSettings.getConsentFlowController().apply {
            if (DebugSettings.isDebug()) Log.println(
                Log.DEBUG, "CAS.AI", "$name: " + "Present on: " + activity.javaClass.name
            )
        }

        showOn(activity)
    }

    fun attachActivity(activity: Activity) {
        // The call is ignored when noUiContext is true or the Activity is the same one, so it does
        // not show twice on one Activity.
        if (noUiContext || activity === this.activity) return

        this.activity = activity
        run()
    }

    fun onActivityDestroyed(activity: Activity) {
        if (activity === this.activity) {
            // Code 14 is reported first. Then, if a different Activity is available, the platform
            // moves to it and runs again.
            reportResult(14)
            val newActivity = DebugSettings.getContextService().activityOrNull

            // Try to give Dialog to new Activity
            if (newActivity != null && activity !== newActivity) {
                this.activity = newActivity
                run() // Dialog will reshow
            }
        }
    }

    abstract fun showOn(activity: Activity)

    abstract fun checkStatus(): Int

    @CallSuper
    open fun reportResult(code: Int) {
        DebugSettings.getConsentFlowController().onPlatformResult(this, code)
    }
}
