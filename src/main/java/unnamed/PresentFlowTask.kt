/*
 * The fields are fixed at creation; run passes kind == 0, so any kind other than 0 acts like kind
 * 1.
 */
package unnamed

import com.cleversolutions.ads.ConsentFlow
import com.velvovik.internal.consent.ConsentFlowController

/**
 * Presents [flow] through [controller] on the thread it runs on: kind 0 shows the form whatever
 * the stored consent, kind 1 only when the user's consent is still needed.
 */
class PresentFlowTask(
    @JvmField val controller: ConsentFlowController,
    @JvmField val flow: ConsentFlow,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        controller.presentFlow(flow, kind == 0)
    }
}
