/*
 * startLoading marks a pass as running, and loadNext walks the primary roster from the cursor
 * next. For each unit it initializes the adapter and posts requestUnit through CASHandler.
 * requestUnit reuses or creates the unit's agent and loads it with this controller as the
 * listener. A failure resumes loadNext, while a success resets the cursor and calls onAgentLoaded.
 * Subclasses change creation, success and exhaustion through the open hooks.
 */
package com.velvovik.internal.mediation

import android.util.Log
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.android.CAS
import com.velvovik.internal.RemoteSettings
import com.velvovik.internal.impl.MediationAdUnit
import com.velvovik.internal.impl.MediationManagerImpl
import com.velvovik.internal.services.DebugSettings
import com.velvovik.internal.services.ThirdPartyLoader
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationInternalEvents
import com.velvovik.sdk.base.CASHandler
import com.velvovik.sdk.base.CASJob

/**
 * The waterfall of one format: the configured placements with a positive weight, highest weight
 * first. Loading tries them in turn (initializing each network on first use) until one loads; when
 * all fail, the load is retried later unless loading is manual. Runs on the mediation thread.
 */
internal open class MediationController(
    val adType: AdType,
    settings: RemoteSettings,
    weights: FloatArray,
    val size: AdSize?
) : AgentLoadListener {

    /**
     * Units of a waterfall; [readyEntries] are those holding a loaded ad.
     */
    class Roster(val entries: List<MediationAdUnit>) {
        val readyEntries: List<MediationAdUnit>
            get() = entries.filter { it.isReady }
    }

    var manager: MediationManagerImpl? = null
        private set
    private var handler: MediationInternalEvents.Handler? = null

    /**
     * Placements with a positive weight, in load order.
     */
    val primaryRoster: Roster

    /**
     * Every configured placement of this format.
     */
    val fallbackRoster: Roster

    private val appIds = HashMap<String, String>()

    @Volatile
    var isLoading = false
        private set
    private var next = 0
    private var retryJob: CASJob? = null

    init {
        val all = ArrayList<MediationAdUnit>()
        settings.networks.forEachIndexed { index, network ->
            val placement = when (adType) {
                AdType.Banner -> network.banner
                AdType.Interstitial -> network.inter
                AdType.Rewarded -> network.reward
                else -> null
            }
            if (!placement.isNullOrEmpty()) {
                // A missing weight for this index counts as zero. That keeps the unit out of the
                // primary roster but in the fallback one.
                all += MediationAdUnit(network.net, placement, weights.getOrElse(index) { 0f })
            }
            // App ids are kept per network name even when the network has no placement of this
            // format. A later duplicate name overwrites the earlier id.
            network.appId?.let { appIds[network.net] = it }
        }
        fallbackRoster = Roster(all)
        // Example: weights 0.5, 0 and 2.0 give a primary order of the 2.0 unit, then the 0.5 unit.
        // The stable sort keeps configuration order for equal weights.
        primaryRoster = Roster(all.filter { it.weight > 0f }.sortedByDescending { it.weight })
    }

    fun attachManager(manager: MediationManagerImpl) {
        this.manager = manager
    }

    fun setHandler(handler: MediationInternalEvents.Handler?) {
        this.handler = handler
    }

    fun isReady(manager: MediationManagerImpl): Boolean = readyAgent() != null

    /**
     * The loaded agent of the highest weight, or null.
     */
    fun readyAgent(): MediationAgent? = primaryRoster.entries.firstOrNull { it.isReady }?.agent

    /**
     * The same waterfall built from a new configuration; it starts loading when its format is
     * enabled and loading is not manual.
     */
    fun withSettings(settings: RemoteSettings, weights: FloatArray): MediationController {
        val controller = MediationController(adType, settings, weights, size)
        carryTo(controller)
        val owner = manager
        // The new controller starts only when a manager is attached, its format is enabled and
        // loading is not manual. Otherwise it waits for startLoading.
        if (owner != null && owner.isEnabled(adType) && CAS.settings.loadingMode != LOADING_MANUAL) {
            CASHandler.post { controller.startLoading() }
        }
        return controller
    }

    protected fun carryTo(controller: MediationController) {
        controller.handler = handler
        manager?.let { controller.attachManager(it) }
    }

    /**
     * Cancels a pending retry, so the next load starts now.
     */
    fun cancelRetry() {
        retryJob?.cancel()
        retryJob = null
    }

    /**
     * Loads along the waterfall unless an ad is ready, a load runs, or the format is disabled.
     */
    fun startLoading() {
        // This guard keeps one pass at a time and never loads over a cached ad.
        if (isLoading || readyAgent() != null) return
        val owner = manager
        if (owner != null && !owner.isEnabled(adType)) return
        // A pending retry is cancelled because this pass replaces it.
        cancelRetry()
        isLoading = true
        loadNext()
    }

    private fun loadNext() {
        val units = primaryRoster.entries
        while (next < units.size) {
            // The cursor advances before the request, so a failure resumes at the following unit.
            val unit = units[next++]
            val adapter = ThirdPartyLoader.findOrNull(unit.network)
            if (adapter == null) {
                Log.w("CAS.AI", "$adType: no adapter of ${unit.network}")
                continue
            }
            // The configured app id is set only on an adapter that has none.
            appIds[unit.network]?.let { if (adapter.appID.isEmpty()) adapter.appID = it }
            adapter.initialize { CASHandler.post { requestUnit(unit, it) } }
            // isLoading stays set here, because the pass continues when requestUnit or a listener
            // callback calls back in.
            return
        }
        isLoading = false
        // Once all units are tried, the cursor rewinds so the next pass starts at the highest
        // weight.
        next = 0
        onWaterfallFailed()
    }

    private fun requestUnit(unit: MediationAdUnit, adapter: MediationAdapter) {
        // An adapter that failed to initialize skips this unit.
        if (!adapter.isInitialized) {
            loadNext()
            return
        }
        var agent = unit.agent
        if (agent == null) {
            agent = try {
                createAgent(adapter, unit.placementId)
            } catch (e: Throwable) {
                Log.e("CAS.AI", "$adType: create agent of ${unit.network}: ${e.javaClass.name}", e)
                null
            }
            if (agent == null) {
                loadNext()
                return
            }
            agent.network = unit.network
            agent.setExpectedCpm(unit.weight.toDouble())
            unit.agent = agent
        }
        // An agent kept from an earlier load may already hold an ad. It is reported at once
        // without a new request.
        if (agent.isAdCached()) {
            onLoaded(agent)
            return
        }
        agent.setLoadListener(this)
        agent.loadAd()
    }

    protected open fun createAgent(adapter: MediationAdapter, placementId: String): MediationAgent? =
        when (adType) {
            AdType.Interstitial -> adapter.initInterstitial(placementId)
            AdType.Rewarded -> adapter.initRewarded(placementId)
            else -> null
        }

    override fun onLoaded(agent: MediationAgent) {
        isLoading = false
        next = 0
        // The handler hears only of agents that belong to a roster unit.
        primaryRoster.entries.firstOrNull { it.agent === agent }?.let { handler?.onAdLoaded(adType, it) }
        onAgentLoaded(agent)
    }

    override fun onFailedToLoad(agent: MediationAgent) {
        // Failures that arrive while no pass runs are ignored, so they cannot restart the
        // waterfall.
        if (isLoading) loadNext()
    }

    protected open fun onAgentLoaded(agent: MediationAgent) {
    }

    /**
     * Every placement failed: retried after [RETRY_DELAY] unless loading is manual.
     */
    protected open fun onWaterfallFailed() {
        handler?.onAdFailedToLoad(adType, AdError(3))
        if (DebugSettings.isDebugMode()) Log.d("CAS.AI", "$adType: no ad loaded")
        if (primaryRoster.entries.isNotEmpty() && CAS.settings.loadingMode != LOADING_MANUAL) {
            // Only a non-empty roster is retried. The job is kept so cancelRetry or startLoading
            // can drop it.
            retryJob = CASHandler.post(RETRY_DELAY, Runnable { startLoading() })
        }
    }

    companion object {
        const val LOADING_MANUAL = 5
        const val RETRY_DELAY = 15_000L
    }
}
