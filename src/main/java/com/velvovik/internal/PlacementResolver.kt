/*
 * Stateless helpers, each working from its arguments alone. resolveKey and getConfigKey share one
 * key rule, and the two view removal helpers share one detach path.
 */
package com.velvovik.internal

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.MediationManager
import com.velvovik.internal.impl.MediationManagerImpl
import com.velvovik.mediation.MediationAgent

/**
 * Small shared helpers: error texts, banner size ids, the configuration key of a manager, view
 * detaching and agent disposal.
 */
internal object PlacementResolver {

    @JvmStatic
    fun errorFor(code: Int): String = AdError(code).message

    /**
     * 0 standard banner, 1 leaderboard (90 dp high or more), 2 medium rectangle (250 dp or more).
     */
    @JvmStatic
    fun sizeId(size: AdSize): Int = when {
        // Heights are checked from the tallest down: 50 dp gives 0, 90 gives 1 and 300 gives 2.
        // bannerFlag shifts 1 by this id, so a 300 dp rectangle gives 4.
        size.height >= 250 -> 2
        size.height >= 90 -> 1
        else -> 0
    }

    /**
     * Bit of a banner size among the sizes the app uses: 1 standard, 2 leaderboard, 4 medium
     * rectangle.
     */
    @JvmStatic
    fun bannerFlag(size: AdSize): Int = 1 shl sizeId(size)

    /**
     * Gives the same key as getConfigKey; ConfigLoader looks up the bundled configuration through
     * it.
     */
    @JvmStatic
    fun resolveKey(manager: MediationManagerImpl): String = getConfigKey(manager)

    /**
     * Name under which a manager's configuration is cached and bundled.
     */
    @JvmStatic
    fun getConfigKey(manager: MediationManager): String = "cas_settings_" + manager.managerID

    /**
     * A view with no parent is left as it is. Otherwise its parent drops it, so the view can be
     * added elsewhere.
     */
    @JvmStatic
    fun detachFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    @JvmStatic
    fun removeFromParent(view: View) = detachFromParent(view)

    /**
     * PackageManager.getActivityInfo throws NameNotFoundException when the activity is not
     * registered in the manifest.
     */
    @JvmStatic
    fun getActivityInfo(activity: Activity): ActivityInfo =
        activity.packageManager.getActivityInfo(activity.componentName, 0)

    /**
     * Unhooks the agent from its listeners and drops its ad.
     */
    @JvmStatic
    fun destroyAgent(agent: MediationAgent) {
        // Listeners are cleared before disposeAd, so the agent is already unhooked while it
        // disposes. A throw from disposal becomes only a warning, and the caller carries on.
        agent.setContentListener(null)
        agent.setLoadListener(null)
        try {
            agent.disposeAd()
        } catch (e: Throwable) {
            agent.warning("Dispose: $e")
        }
    }
}
