/*
 * Runs full screen shows for a MediationController. show claims the shared screen slot, binds the
 * best ready agent and starts it on the main thread. The agent's events come back through
 * markFailed, onAgentCompleted and onAgentClosed, and only the bound agent's events are accepted.
 * finish then frees the slot, disposes the agent and asks the controller to load again. The slot,
 * the last close time and the launch job live in the companion, so every instance shares them.
 */
package com.velvovik.internal.content

import android.app.Activity
import android.util.Log
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdError
import com.velvovik.internal.PlacementResolver
import com.velvovik.internal.mediation.MediationController
import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.base.CASHandler
import com.velvovik.sdk.base.CASJob
import java.util.concurrent.atomic.AtomicLong

/**
 * One full screen show: takes the best loaded ad of the controller, shows it and reports to the
 * app's callback. Only one full screen ad is shown at a time ([activeContent]); its close starts
 * the interval to the next interstitial and the loading of the next ad.
 */
internal class IntervalTimer(
    controller: MediationController,
    callback: AdCallback?
) : AdContentBase(controller, callback) {

    /**
     * The format the show was asked for (0 interstitial).
     */
    var typeFlag: Int = 0

    /**
     * Null before show and after detach, so later events from an old agent fail the identity
     * checks.
     */
    @Volatile
    private var agent: MediationAgent? = null

    /**
     * Runs on the mediation thread; a failure to start is told through onShowFailed.
     */
    fun show(activity: Activity) {
        // The slot is checked before any ad is taken, so a second show while one is on screen
        // fails at once and leaves the ready ad for later.
        if (activeContent != null) {
            CallbackDispatcher(callback).invoke(3, AdError(AdError.CODE_ALREADY_DISPLAYED).message)
            return
        }
        val ready = controller.readyAgent()
        // With no ready ad, the app is told of the failure first, then loading starts so that a
        // later show can succeed.
        if (ready == null) {
            CallbackDispatcher(callback).invoke(3, AdError(AdError.CODE_NOT_READY).message)
            controller.startLoading()
            return
        }
        // The slot and the listener are set before showing is posted to the main thread, so a show
        // asked for in between is refused as already displayed.
        agent = ready
        activeContent = this
        ready.setContentListener(this)
        logEvent("TryShow", ready)
        CASHandler.main {
            try {
                // A throw from showAd goes to the agent's own failure handler rather than escaping
                // the main thread task.
                ready.showAd(activity)
            } catch (e: Throwable) {
                ready.onAdFailedToShow(e)
            }
        }
    }

    override fun markFailed(agent: MediationAgent, error: Throwable) {
        // Failures from any agent other than the bound one are ignored, so an old agent cannot end
        // the current show.
        if (agent != this.agent) return
        super.markFailed(agent, error)
        agent.warning("Show failed: $error")
        CallbackDispatcher(callback).invoke(3, error.message ?: error.toString())
        finish(agent)
    }

    fun onAgentCompleted(agent: MediationAgent) {
        if (agent != this.agent) return
        CallbackDispatcher(callback).invoke(2, Unit)
    }

    /**
     * The ad was closed: the interval starts now and the next ad loads.
     */
    fun onAgentClosed(agent: MediationAgent) {
        if (agent != this.agent) return
        agent.log("Closed")
        // The close time is recorded before the callback is posted, so reading
        // lastInterstitialTime from the app's onClosed sees this close.
        lastShown.set(System.currentTimeMillis())
        CallbackDispatcher(callback).invoke(1, Unit)
        finish(agent)
    }

    /**
     * The launcher activity was started again over the shown ad, which closed it unseen: the
     * impression failed.
     */
    fun onLauncherRestarted() {
        if (this == getActiveContent()) {
            setLaunchJob(null)
            Log.println(Log.ERROR, "CAS.AI", "${controller.adType}: Restart launcher activity so impression failed")
            // The agent is read before detach, which clears it, so failImpression still gets the
            // agent to destroy.
            val agent = getAgent(this)
            detach(this)
            restartInterval(this)
            failImpression(this, agent)
        }
    }

    /**
     * Detaching first frees the slot and unbinds the agent, so anything the agent raises while
     * being destroyed fails the identity checks.
     */
    private fun finish(agent: MediationAgent) {
        detach(this)
        PlacementResolver.destroyAgent(agent)
        controller.startLoading()
    }

    companion object {
        /**
         * The full screen ad on screen, null when none is.
         */
        @JvmField
        @Volatile
        var activeContent: IntervalTimer? = null

        /**
         * Shared by every instance, so one close restarts the interval for all of them.
         */
        private val lastShown = AtomicLong(0L)

        @Volatile
        private var launchJob: CASJob? = null

        @JvmStatic
        fun getActiveContent(): IntervalTimer? = activeContent

        /**
         * The full screen ad being shown, if any.
         */
        @JvmStatic
        fun getPendingAd(): Any? = activeContent

        /**
         * Time (ms) the last interstitial closed, or the interval was restarted.
         */
        @JvmStatic
        fun lastInterstitialTime(): AtomicLong = lastShown

        @JvmStatic
        fun getLastShownTime(): AtomicLong = lastShown

        @JvmStatic
        fun getLaunchJob(): CASJob? = launchJob

        @JvmStatic
        fun setLaunchJob(job: CASJob?) {
            launchJob = job
        }

        @JvmStatic
        fun getAgent(content: IntervalTimer): MediationAgent? = content.agent

        /**
         * The content no longer shows an ad: it leaves the screen slot and its agent.
         */
        @JvmStatic
        fun detach(content: IntervalTimer) {
            // The slot is cleared only if this content holds it, so detaching a finished show
            // cannot free the slot of a newer one.
            if (activeContent === content) activeContent = null
            content.agent = null
        }

        @JvmStatic
        fun restartInterval(content: IntervalTimer) {
            lastShown.set(System.currentTimeMillis())
        }

        /**
         * Tells the content's callback that the agent's impression failed, then loads anew.
         */
        @JvmStatic
        fun failImpression(content: IntervalTimer, agent: MediationAgent?) {
            // With no agent there is nothing to report: the callback hears nothing and no loading
            // starts.
            agent ?: return
            CallbackDispatcher(content.callback).invoke(3, "Restart launcher activity so impression failed")
            PlacementResolver.destroyAgent(agent)
            content.controller.startLoading()
        }
    }
}
