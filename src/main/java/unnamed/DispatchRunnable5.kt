/*
 * Bundles several unrelated deferred actions into one Runnable and picks which one to run by the
 * type code fixed at construction. It casts the stored target to the type that action needs. Most
 * branches hand the target to a static call, while codes 5 and 6 change fields on the target
 * directly. Any code outside 0 to 7 treats the target as a no-argument function and passes it to
 * the task executor.
 */
package unnamed

import android.app.Activity
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.velvovik.mediation.MediationAdapter
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.yandex.div.histogram.DefaultTaskExecutor

private class DispatchRunnable5(
    private val target: Any,
    private val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> ActivityCompat.a(target as Activity)
            1 -> ContentLoadingProgressBar.a(target as ContentLoadingProgressBar)
            2 -> com.applovin.impl.sdk.a.g_2.l(target as com.applovin.impl.sdk.a.g_2)
            3 -> com.applovin.impl.sdk.network.f_2.d(target as com.applovin.impl.sdk.network.f_2)
            4 -> (target as com.velvovik.internal.impl.zf).isSelected = true
            5 -> {
                val target = (target as MediationAdapter)

                // restore
                val c: String?
                if (target.d == 52) {
                    val adapter = target
                    adapter.d = 1
                    adapter.e = null
                    c = target.b

                    if (com.velvovik.internal.services.zr.zx()) Log.println(
                        3,
                        "CAS.AI",
                        "Initialization [$c] Restored"
                    )

                }

            }
            6 -> {
                val target = target.let { target as com.ironsource.mediationsdk.testSuite.a_2 }
                // If c is set, its children are removed. c is then taken out of the container of
                // b() when both b() and its container are non-null.
                target.c
                    ?.apply { removeAllViews() }
                target.b()
                    ?.container
                    ?.removeView(target.c)
                // c is nulled only after removeView, because clearing it first would pass null
                // instead of the view to remove.
                target.c = null
            }
            7 -> ShowOperationState.c(target as ShowOperationState)
            else -> target.let { target as Function0<Unit> }
                .let { DefaultTaskExecutor.a(it) }
        }
    }
}
