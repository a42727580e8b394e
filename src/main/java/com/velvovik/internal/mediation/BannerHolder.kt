/*
 * Extends the waterfall with a queue of banner views held by weak references. bindContainer queues
 * a view, then serves a cached agent or starts a pass. Each loaded agent is detached from its unit
 * and handed to the oldest view still alive. withBannerSettings moves the queue to a holder built
 * from new settings.
 */
package com.velvovik.internal.mediation

import android.util.Log
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdType
import com.velvovik.internal.PlacementResolver
import com.velvovik.internal.RemoteSettings
import com.velvovik.internal.content.BannerContent
import com.velvovik.internal.impl.BannerAdView
import com.velvovik.internal.lastpagead.LastPageAdAgent
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.base.CASHandler
import java.lang.ref.WeakReference

/**
 * The banner waterfall of one size. Banner views ask for an ad with [bindContainer]; each loaded
 * ad goes to the view that has waited longest, and belongs to that view from then on.
 */
internal class BannerHolder(
    adType: AdType,
    settings: RemoteSettings,
    weights: FloatArray,
    size: AdSize?
) : MediationController(adType, settings, weights, size) {

    private val waiting = ArrayList<WeakReference<BannerAdView>>()

    /**
     * The view wants a new ad (to replace [content] when it shows one).
     */
    fun bindContainer(view: BannerAdView, content: BannerContent?) {
        // A view that asks again keeps its place, because identity comparison queues each view at
        // most once.
        if (waiting.none { it.get() === view }) waiting += WeakReference(view)
        if (primaryRoster.entries.isEmpty()) {
            // Before initialization the configuration is not known yet: the view waits for it.
            if (manager?.initialized == true) onWaterfallFailed()
            return
        }
        val ready = readyAgent()
        if (ready != null) onAgentLoaded(ready) else startLoading()
    }

    /**
     * Banners were enabled again: the waiting views load.
     */
    fun activate() {
        if (waiting.isNotEmpty()) startLoading()
    }

    fun withBannerSettings(settings: RemoteSettings, weights: FloatArray): BannerHolder {
        val holder = BannerHolder(adType, settings, weights, size)
        carryTo(holder)
        holder.waiting.addAll(waiting)
        // Binding is posted rather than run here. Binding the first waiting view starts loading,
        // and each later load serves the next view.
        if (holder.waiting.isNotEmpty()) CASHandler.post { holder.bindWaiting() }
        return holder
    }

    private fun bindWaiting() {
        waiting.firstOrNull()?.get()?.let { bindContainer(it, null) }
    }

    private fun nextWaiting(): BannerAdView? {
        while (waiting.isNotEmpty()) {
            // Entries are removed even when their view was collected, so dead references never
            // stay at the front of the queue.
            val view = waiting.removeAt(0).get()
            if (view != null) return view
        }
        return null
    }

    override fun createAgent(adapter: MediationAdapter, placementId: String): MediationAgent? {
        val bannerSize = size ?: AdSize.BANNER
        return adapter.initBanner(placementId, bannerSize)?.also { it.size = bannerSize }
    }

    override fun onAgentLoaded(agent: MediationAgent) {
        // With no view waiting, the agent stays in its unit, so readyAgent can hand it to the next
        // bindContainer.
        val view = nextWaiting() ?: return
        // From here the ad belongs to the view: the next load of this unit makes a new agent.
        primaryRoster.entries.firstOrNull { it.agent === agent }?.agent = null
        // The agent is detached from this holder so its later results no longer reach the
        // waterfall.
        agent.setLoadListener(null)
        try {
            view.onAdContentReady(agent, this)
        } catch (e: Throwable) {
            Log.e("CAS.AI", "Banner ad ready: ${e.javaClass.name}", e)
            PlacementResolver.destroyAgent(agent)
            view.onAdContentNotReady(AdError(0))
        }
        if (waiting.isNotEmpty()) startLoading()
    }

    /**
     * No network filled: the app's house ad when it set one, else the waiting views are told.
     */
    override fun onWaterfallFailed() {
        val lastPage = manager?.lastPageAdContent
        // The house ad reports back through onLoaded and is served like a network ad. It is in no
        // roster, so no unit gets cleared.
        if (lastPage != null && waiting.isNotEmpty()) {
            val agent = LastPageAdAgent(lastPage)
            agent.size = size ?: AdSize.BANNER
            agent.setLoadListener(this)
            agent.loadAd()
            return
        }
        super.onWaterfallFailed()
        val error = AdError(3)
        while (true) {
            val view = nextWaiting() ?: break
            view.onAdContentNotReady(error)
        }
    }
}
