/*
 * Looks the adapter up by name on each run, on whichever thread runs the task.
 */
package unnamed

import android.content.Context
import com.velvovik.internal.impl.AppOpenAdImpl
import com.velvovik.internal.services.ThirdPartyLoader

/**
 * Initializes the network of app open ads (AdMob) for [ad], which is then told through
 * onMediationInitialized. Without the network's adapter the pending load fails.
 */
class AppOpenInitTask(
    val context: Context,
    val ad: AppOpenAdImpl
) : Runnable {
    override fun run() {
        val adapter = ThirdPartyLoader.findOrNull("AdMob")
        if (adapter == null) {
            // The failure carries code 0, and initialize is skipped, so no onMediationInitialized
            // follows from this run.
            ad.notifyLoadFailed(com.cleversolutions.ads.AdError(0))
            return
        }
        adapter.initialize(ad)
    }
}
