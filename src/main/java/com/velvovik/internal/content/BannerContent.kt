/*
 * Binds one banner agent to a BannerAdView container and drives its refresh countdown. The
 * instance is its own callback, content listener and load listener, so AdContentBase dispatches
 * and agent load results reach the container through it. attachToContainer puts the agent's view
 * into the container, marks the first show and posts this job; each run counts a tick and asks the
 * container to load a new ad once the refresh interval is reached. hideContainer and
 * detachFromContainer stop the loop and pause and hide the view, and detachFromContainer also
 * completes the impression. refreshActive is the on/off switch that attach, run and cancel share.
 */
package com.velvovik.internal.content

import android.os.Handler
import android.view.View
import com.velvovik.internal.ErrorLogger
import com.velvovik.internal.PlacementResolver
import com.velvovik.internal.WeakReferenceDelegate
import com.velvovik.internal.bidding.CASLogger
import com.velvovik.internal.impl.BannerAdView
import com.velvovik.internal.mediation.AgentLoadListener
import com.velvovik.internal.mediation.MediationController
import com.velvovik.internal.services.DebugSettings
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAgent
import com.velvovik.sdk.base.CASHandler
import com.velvovik.sdk.base.CASJob
import com.velvovik.sdk.nativead.CASNativeView
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdPaidCallback
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdType
import java.util.concurrent.atomic.AtomicBoolean

internal class BannerContent(
    val agent: MediationBannerAgent,
    controller: MediationController
) : AdContentBase(controller, null), AdPaidCallback,
    CASJob, AgentLoadListener {

    var container: BannerAdView? by WeakReferenceDelegate(null)
    /**
     * Incremented by run and compared by run and hideContainer against the container's refresh
     * interval.
     */
    @Volatile
    private var refreshCount = 0
    override var thread: Handler? = null
    override val isActive: Boolean
        get() = refreshActive.get()
    /**
     * getAndSet on this flag makes repeated attach or cancel calls post or remove the job only
     * once per change of state.
     */
    private val refreshActive = AtomicBoolean(false)

    init {
        agent.setContentListener(this)
        agent.setLoadListener(this)
        // Routes AdContentBase dispatches to this object's callback methods, which forward them to
        // the container's adListener.
        callback = this
    }

    override fun cancel() {
        // Only the call that flips the flag from true removes the posted job and drops the
        // handler.
        if (refreshActive.getAndSet(false)) {
            agent.log("Refresh loop canceled", true)
            thread?.removeCallbacks(this)
            thread = null
        }
    }

    /**
     * The content became the one its container shows.
     */
    fun onContentApplied() {
        agent.log("Content applied", true)
    }

    override fun onAdRevenuePaid(ad: AdStatusHandler) {
        container?.let { it.adListener?.onAdViewPresented(it, ad) }
    }

    override fun onClicked() {
        container?.let { it.adListener?.onAdViewClicked(it) }
    }

    /**
     * Events from any agent other than this one are ignored. The load listener is detached before
     * the container is destroyed, so no further load results arrive here.
     */
    override fun onFailedToLoad(agent: MediationAgent) {
        if (this.agent != agent) return
        agent.log("The ad has ended, the next ad is loading")
        agent.setLoadListener(null)
        container?.destroyAdViewAndCallError(AdError.CODE_NOT_READY, true)
    }

    override fun onLoaded(agent: MediationAgent) {
        if (this.agent != agent) return
        // When the agent is refreshable, the new load is only logged. Otherwise the container
        // receives the new content, and any exception it throws is logged rather than propagated.
        if (this.agent.refreshable) {
            agent.log("The ad was refreshed outside of CAS control")
            return
        }
        agent.log("The ad refresh interval has been reset", true)
        try {
            container?.onAdContentReady(agent, controller)
        } catch (e: Throwable) {
            ErrorLogger.logError(e, "Banner refresh: ", "AdsSdk", e)
        }
    }

    override fun run() {
        val container = container
        // A missing container ends the loop, and getAndSet ensures the agent is destroyed only
        // once.
        if (container == null) {
            if (refreshActive.getAndSet(false)) {
                agent.log("Ad banner container lost")
                PlacementResolver.destroyAgent(agent)
            }
            return
        }
        // A paused app, or later a paused agent refresh, skips the tick without counting it.
        if (DebugSettings.isAppPaused()) return
        val manager = container.getManager()
        // With a disabled banner manager, the view is destroyed with CODE_MANAGER_DISABLED and the
        // loop is marked inactive.
        if (manager != null && !manager.isEnabled(AdType.Banner)) {
            agent.log("Refresh ad job canceled: Banner manager is disabled")
            container.destroyAdViewAndCallError(AdError.CODE_MANAGER_DISABLED, true)
            refreshActive.set(false)
            return
        }
        if (agent.refreshPaused.get()) return
        // Agents with sizeId 2 never reload from here; they reload in hideContainer instead. For
        // example, with an interval of 30 the reload is attempted on the tick where refreshCount
        // reaches 30, provided the agent is refreshable and the container is not in its loaded
        // state.
        refreshCount++
        if (agent.sizeId != 2 && agent.refreshable
            && !container.inLoadedState && container.getRefreshInterval() > 0
            && container.getRefreshInterval() <= refreshCount
        ) {
            container.tryLoadAd()
        }
    }

    fun attachToContainer(container: BannerAdView) {
        try {
            val view = agent.view ?: throw NullPointerException("Ad View is Null")
            // A view already inside this container only needs the loop restarted if it had
            // stopped.
            if (view.parent == container) {
                if (!refreshActive.getAndSet(true)) {
                    agent.log("Refresh loop resumed", true)
                    CASHandler.post(1000, this)
                }
                return
            }
            // The view is detached from any previous parent and the container emptied before
            // adding, since a view can have only one parent.
            PlacementResolver.removeFromParent(view)
            try {
                container.removeAllViews()
            } catch (e: Throwable) {
                agent.warning("Remove all child: $e")
            }
            if (view is CASNativeView) {
                // A native ad waiting on the view is applied now, and the pending reference is
                // cleared so it is set only once.
                view.pendingAd?.get()?.let {
                    view.setNativeAd(it)
                    view.pendingAd = null
                }
            }
            view.visibility = View.VISIBLE
            container.addView(view)
            // Content shown before only resumes. The first attach also creates the agent, marks
            // the show and sends the TryShow event.
            if (isShown) {
                agent.resume()
                agent.log("Shown ads")
            } else {
                agent.create()
                agent.resume()
                markShown(agent)
                logEvent("TryShow", agent)
            }
            if (!refreshActive.getAndSet(true)) {
                agent.log("Refresh loop resumed", true)
                CASHandler.post(1000, this)
            }
        } catch (e: IllegalStateException) {
            agent.onAdFailedToLoad(e.message, AdError.CODE_NOT_READY, 1000)
        } catch (e: Throwable) {
            CASHandler.post {
                markFailed(agent, e)
            }
        }
    }

    fun detachFromContainer(container: BannerAdView) {
        hideContainer(container)
        this.container = null
        // Impression completion is posted rather than run inline.
        CASHandler.post(this@BannerContent::markImpression)
    }

    /**
     * Replaces the base flag logic: it asks the agent to complete its impression and turns any
     * exception into a warning, and it never sets FLAG_IS_CONTENT_SHOWN.
     */
    override fun markImpression() {
        try {
            agent.impressionComplete()
        } catch (e: Throwable) {
            agent.warning("Impression complete: $e")
        }
    }

    fun hideContainer(container: BannerAdView) {
        // The loop is cancelled first so no run tick fires while the view is being hidden.
        cancel()
        // Pausing only while the view is not yet GONE keeps repeated hides from pausing the agent
        // twice.
        agent.view?.also { adView ->
            if (adView.visibility != View.GONE) {
                try {
                    agent.log("Hidden ads", true)
                    agent.pause()
                } catch (e: Throwable) {
                    agent.warning("Exception on pause: $e")
                }
                adView.visibility = View.GONE
            }
        }
        try {
            container.removeAllViewsInLayout()
        } catch (e: Throwable) {
            agent.warning("Remove all child: $e")
        }
        // Counterpart to the check in run: sizeId 2 agents load their next ad when hidden, under
        // the same interval and loaded-state conditions.
        if (agent.sizeId == 2 && agent.refreshable
            && !container.inLoadedState && container.getRefreshInterval() > 0
            && container.getRefreshInterval() <= refreshCount
        ) {
            if (DebugSettings.isVerboseLogging()) {
                CASLogger.log(
                    "BannerView${container.getSize()}", ": Try load new ad on hidden", 2, "AdsSdk"
                )
            }
            container.tryLoadAd()
        }
    }
}
