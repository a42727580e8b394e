/*
 * As a Runnable it can be posted to another thread; it only forwards its fixed fields, including a
 * null listener.
 */
package unnamed

import com.cleversolutions.ads.ConsentFlow
import com.velvovik.internal.consent.ConsentFlowController

/**
 * Hands the final [code] of a consent flow to [owner], which tells [listener].
 */
class ConsentDismissTask(
    @JvmField val code: Int,
    @JvmField val owner: ConsentFlowController,
    @JvmField val listener: ConsentFlow.OnDismissListener?
) : Runnable {
    override fun run() {
        owner.dispatchResult(code, listener)
    }
}
