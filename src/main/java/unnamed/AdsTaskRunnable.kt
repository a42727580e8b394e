package unnamed

import android.app.Activity
import android.util.Log
import com.velvovik.internal.content.FullScreenContentWrapper
import com.velvovik.internal.content.zb
import com.velvovik.internal.impl.CASBannerInternal
import com.velvovik.internal.impl.ManagerBuilderImpl
import com.velvovik.internal.impl.zl
import com.velvovik.internal.services.zc
import com.velvovik.internal.services.zr
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.InitializationListener
import java.util.concurrent.Callable

// Runs the CAS task selected by [action]; as a Callable, action 15 notifies the
// initialization listeners.
class AdsTaskRunnable(
    val manager: zl,
    val action: Byte,
    val data: Any? = null,
    val passValue: Any? = null
) : Runnable, Callable<Unit> {
    override fun run() {
        // Unlisted actions do nothing here; action 15 only has an effect through call().
        when (action.toInt()) {
            1 -> manager.zb(data as ManagerBuilderImpl)
            2 -> {
                manager.ze().zo()
                manager.ze().zn()
            }
            3 -> {
                manager.zg().zo()
                manager.zg().zn()
            }
            4 -> (data as FullScreenContentWrapper).zb(passValue as Activity)
            7 -> zl.zb(manager, data as AdType, passValue as Boolean)
            // passValue is optional: a value of any other type becomes null instead of throwing.
            11 -> manager.zb(data as CASBannerInternal, passValue as? zb)
            16 -> zr.zb(
                zc(
                    manager,
                    data as AdCallback
                )
            )
            17 -> {
                val current = zr.ze()
                // Clears the holder only when none is set, it has no manager, or it belongs to
                // this manager. A holder owned by another manager is left in place.
                if (current == null || current.zb() == null || current.zb() == manager) {
                    zr.zb(null as zc?)
                }
            }
            18 -> zr.ze()?.zd()
            19 -> manager.zb()
        }
    }

    override fun call() {
        if (action.toInt() == 15) {
            val status = manager.zc()
            var node = manager.zf().root
            while (node != null) {
                // next is saved before notifying, so a listener that unlinks its node does not
                // break the walk. A throwing listener is logged and the rest still run.
                val next = node.next
                try {
                    (node.value as InitializationListener).onCASInitialized(status)
                } catch (ex: Throwable) {
                    Log.e("CAS", "From event", ex)
                }
                node = next
            }
            // After a connection failure the listeners stay registered; any other status clears
            // them.
            if (status.error != "Connection failed") {
                manager.zf().clear()
            }
        }
    }
}
