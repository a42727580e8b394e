/*
 * Tracks the lifecycle of one displayed ad in a bit mask and turns shows, payments and clicks into
 * callback dispatches, impression reports and analytics events. markShown acts once per content
 * and either reports the impression at once or, when the agent waits for payments, leaves it to
 * markPayments or reportPaidImpression. FLAG_IMPRESSION_TRACKED is the shared guard: logImpression
 * sets it, and markPayments and reportPaidImpression return early once it is set.
 * resetImpressionTracked clears it so a new impression can be counted.
 */
package com.velvovik.internal.content

import com.velvovik.internal.mediation.MediationController
import com.velvovik.internal.services.DebugSettings
import com.velvovik.mediation.MediationAgent
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdPaidCallback

internal abstract class AdContentBase(
    val controller: MediationController,
    var callback: AdCallback?
) {

    /**
     * Combination of the FLAG_ constants; for example, 0x3 means shown with the impression
     * tracked.
     */
    var flags = 0

    val isShown: Boolean
        get() = flags and FLAG_SHOWN == FLAG_SHOWN

    val isContentShown: Boolean
        get() = flags and FLAG_IS_CONTENT_SHOWN == FLAG_IS_CONTENT_SHOWN

    open fun onAgentReady(agent: MediationAgent) {
    }

    /**
     * Only sets FLAG_IS_CONTENT_SHOWN, so repeated calls change nothing; subclasses may replace
     * this logic entirely.
     */
    open fun markImpression() {
        val flags = flags
        if (flags and FLAG_IS_CONTENT_SHOWN == FLAG_IS_CONTENT_SHOWN) return
        this.flags = flags or FLAG_IS_CONTENT_SHOWN
    }

    /**
     * FLAG_SHOWN makes this idempotent, so the log, the dispatch and any immediate impression
     * happen only on the first call.
     */
    fun markShown(agent: MediationAgent) {
        val flags = flags
        if (flags and FLAG_SHOWN == FLAG_SHOWN) return
        this.flags = flags or FLAG_SHOWN
        val revenue = AdRevenueWrapper(agent)
        val creativeIdentifier = revenue.creativeIdentifier
        if (creativeIdentifier != null) {
            agent.log("Shown creative: $creativeIdentifier")
        } else {
            agent.log("Shown")
        }
        val dispatcher = CallbackDispatcher(callback)
        // The impression is reported with the show unless the network pays later or it was already tracked
        if (agent.isWaitForPayments || this.flags and FLAG_IMPRESSION_TRACKED == FLAG_IMPRESSION_TRACKED) {
            dispatcher.invoke(5, revenue)
        } else {
            logImpression(agent, revenue)
            dispatcher.invoke(7, revenue)
        }
    }

    /**
     * Does nothing once an impression is tracked.
     */
    fun markPayments(agent: MediationAgent, ecpm: Double, precision: Int) {
        if (this.flags and FLAG_IMPRESSION_TRACKED == FLAG_IMPRESSION_TRACKED) return

        // A non-positive ecpm is reported as zero revenue with precision 2. The comparison with
        // the agent cpm only writes a log line and never changes the revenue.
        val revenue = if (ecpm > 0.0) {
            val agentCPM = agent.cpm / 1000.0
            if (agentCPM - ecpm > (agentCPM / 5.0)) {
                agent.log("Revenue fell more than 10%")
            }
            AdRevenueWrapper(agent, ecpm, precision)
        } else {
            AdRevenueWrapper(agent, 0.0, 2)
        }
        logImpression(agent, revenue)
        // The payment dispatch needs a callback implementing AdPaidCallback, but the impression is
        // logged either way.
        if (callback is AdPaidCallback) {
            CallbackDispatcher(callback).invoke(6, revenue)
        }
    }

    fun logImpression(agent: MediationAgent, result: AdRevenueWrapper) {
        // The flag is set before reporting, so later markPayments or reportPaidImpression calls
        // skip the impression.
        flags = flags or FLAG_IMPRESSION_TRACKED
        agent.log("Impression: ${DebugSettings.getPriceFormat().format(result.revenue)}")
        DebugSettings.reportImpression(result, controller.adType.name)
    }

    /**
     * The click callback fires on every click, while the analytics event is sent only on the first
     * one, guarded by FLAG_CLICK_TRACKED.
     */
    fun markClicked(agent: MediationAgent) {
        agent.log("Click")
        CallbackDispatcher(callback).invoke(0, Unit)
        val flags = flags
        if (flags and FLAG_CLICK_TRACKED == FLAG_CLICK_TRACKED) return
        this.flags = flags or FLAG_CLICK_TRACKED
        logEvent("Click", agent)
    }

    open fun markFailed(agent: MediationAgent, error: Throwable) {
        // Replaces all flags with shown plus impression tracked, so later markShown, markPayments
        // and reportPaidImpression return early; the click and content-shown bits are cleared too.
        flags = FLAG_SHOWN or FLAG_IMPRESSION_TRACKED
    }

    fun reportPaidImpression(agent: MediationAgent) {
        if (flags and FLAG_IMPRESSION_TRACKED == FLAG_IMPRESSION_TRACKED) return
        val revenue = AdRevenueWrapper(agent)
        logImpression(agent, revenue)
        if (callback is AdPaidCallback) {
            CallbackDispatcher(callback).invoke(6, revenue)
        }
    }

    fun logEvent(action: String, agent: MediationAgent) {
        // No analytics event is sent in test mode, for an agent with an empty network name, or
        // when the controller has no manager.
        if (DebugSettings.isTestMode() || agent.network.isEmpty()) return
        val manager = controller.manager ?: return
        DebugSettings.getAnalytics().sendEvent(agent, action, manager.configKey)
    }

    fun resetImpressionTracked() {
        // Clears only the impression bit; the shown, content-shown and click bits stay.
        flags = flags and FLAG_IMPRESSION_TRACKED.inv()
    }

    companion object {
        const val FLAG_SHOWN = 0x1
        const val FLAG_IMPRESSION_TRACKED = 0x2
        const val FLAG_IS_CONTENT_SHOWN = 0x4
        const val FLAG_CLICK_TRACKED = 0x8
    }
}
