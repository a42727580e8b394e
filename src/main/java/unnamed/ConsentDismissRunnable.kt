/*
 * Runnable that passes a consent flow dismiss reason to a listener. It catches any Throwable the
 * listener throws and logs it under the CAS.AI tag, so the failure does not escape run.
 */
package unnamed

import android.util.Log
import com.velvovik.internal.consent.ConsentFlowController
import com.cleversolutions.ads.ConsentFlow

class ConsentDismissRunnable(
    @JvmField val listener: ConsentFlow.OnDismissListener,
    @JvmField val dismissReason: Int,
    @JvmField val owner: ConsentFlowController
) : Runnable {
    override fun run() {
        try {
            listener.onConsentFlowDismissed(dismissReason)
        } catch (e: Throwable) {
            Log.e("CAS.AI", "Consent Flow on dismiss listener error: " + e.javaClass.name, e)
        }
    }
}
