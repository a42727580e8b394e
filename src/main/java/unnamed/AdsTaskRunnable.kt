/*
 * Packs one mediation-manager operation, picked by a numeric action code, into an object that can
 * be queued as a Runnable or a Callable. run() maps codes 1–4, 7, 11 and 16–19 to loading,
 * display, enabled-state, banner, return-ads handler and initialization calls, while call() acts
 * only on code 15, and any other code does nothing. Each code expects data and passValue of a
 * specific type, and the casts throw if they differ.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.velvovik.internal.content.BannerContent
import com.velvovik.internal.content.IntervalTimer
import com.velvovik.internal.impl.BannerAdView
import com.velvovik.internal.impl.CASManagerBuilder
import com.velvovik.internal.impl.MediationManagerImpl
import com.velvovik.internal.services.DebugSettings
import com.velvovik.internal.services.ReturnAdsHandler
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.InitializationListener
import java.util.concurrent.Callable

// Runs the CAS task selected by [action]; as a Callable, action 15 notifies the
// initialization listeners.
internal class AdsTaskRunnable(
    val manager: MediationManagerImpl,
    val action: Byte,
    val data: Any? = null,
    val passValue: Any? = null
) : Runnable, Callable<Unit> {
    override fun run() {
        when (action.toInt()) {
            1 -> manager.loadConfiguration(data as CASManagerBuilder)
            2 -> {
                manager.interstitialHolder.cancelRetry()
                manager.interstitialHolder.startLoading()
            }
            3 -> {
                manager.rewardedHolder.cancelRetry()
                manager.rewardedHolder.startLoading()
            }
            4 -> (data as IntervalTimer).show(passValue as Activity)
            7 -> MediationManagerImpl.applyEnabledState(manager, data as AdType, passValue as Boolean)
            // The safe cast passes null content when passValue is absent or of another type,
            // instead of throwing.
            11 -> manager.loadBanner(data as BannerAdView, passValue as? BannerContent)
            16 -> DebugSettings.setReturnAdsHandler(
                ReturnAdsHandler(
                    manager,
                    data as AdCallback
                )
            )
            17 -> {
                val current = DebugSettings.getReturnAdsHandler()
                // The shared handler is cleared only if it is unset, has no manager, or belongs to
                // this manager, so a handler owned by another manager stays in place.
                if (current == null || current.getManager() == null || current.getManager() == manager) {
                    DebugSettings.setReturnAdsHandler(null)
                }
            }
            18 -> DebugSettings.getReturnAdsHandler()?.skipNextReturn()
            19 -> manager.completeInitialization()
        }
    }

    override fun call() {
        if (action.toInt() == 15) {
            val status = manager.createInitialConfiguration()
            var node = manager.initEvent.root
            while (node != null) {
                // The successor is read before the listener runs, and a throwing listener is only
                // logged, so each node in the chain is still offered the status.
                val next = node.next
                try {
                    (node.value as InitializationListener).onCASInitialized(status)
                } catch (ex: Throwable) {
                    Log.e("CAS", "From event", ex)
                }
                node = next
            }
            // On a connection failure the listeners stay registered, so a later code-15 call
            // notifies them again.
            if (status.error != "Connection failed") {
                manager.initEvent.clear()
            }
        }
    }
}
