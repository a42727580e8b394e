/*
 * Static helpers over the show state shared in IntervalTimer. They compute the wait before the
 * next ad, schedule a delayed check when the launcher activity comes back, and look up the agent
 * behind the active content.
 */
package com.velvovik.internal.content

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import com.velvovik.internal.PlacementResolver
import com.velvovik.internal.services.DebugSettings
import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.base.CASHandler
import com.cleversolutions.ads.android.CAS

internal abstract class ContentHelper {

    companion object {

        /**
         * Returns the larger of the configured delay and the time left in the interstitial
         * interval. Example: with an interval of 30 s, a last show 10 s ago and a 500 ms delay,
         * the gap is 20000, so 20000 is returned.
         */
        @JvmStatic
        fun getAdDelay(): Int {
            var delay = DebugSettings.getAdDelayMillis()
            val interval = CAS.settings.interstitialInterval
            if (interval > 0) {
                val gap = IntervalTimer.getLastShownTime().get() + (interval * 1000L) - System.currentTimeMillis()
                if (gap > 0L) {
                    delay = delay.coerceAtLeast(gap.toInt())
                }
            }
            return delay
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun scheduleLaunchCheck(activity: Activity) {
            // Any earlier launch job is cancelled first, so at most one is pending.
            IntervalTimer.getLaunchJob()?.cancel()
            IntervalTimer.setLaunchJob(null)
            // A job is posted only for active content, a paused app, a launcher intent and a
            // singleTask activity; onLauncherRestarted then runs after 2000 ms.
            val manager = IntervalTimer.getActiveContent() ?: return
            if (!DebugSettings.isAppPaused()) return
            val intent = activity.intent ?: return
            if (intent.categories == null || !intent.categories.contains(Intent.CATEGORY_LAUNCHER)) return
            if (PlacementResolver.getActivityInfo(activity).launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) return
            IntervalTimer.setLaunchJob(CASHandler.post(2000, Runnable(manager::onLauncherRestarted)))
        }

        @JvmStatic
        fun getCurrentAgent(): MediationAgent? {
            // Returns null when no content is active.
            return IntervalTimer.getActiveContent()?.let { IntervalTimer.getAgent(it) }
        }
    }
}
