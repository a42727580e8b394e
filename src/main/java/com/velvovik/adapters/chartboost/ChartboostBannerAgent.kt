/*
 * Wraps a Chartboost Banner as a mediation banner. requestAd builds the banner at the chosen size
 * and either reports it loaded at once or starts caching, and the cache result is passed on to
 * ChartboostLoadHandler. create shows the banner and marks it as showing. disposeAd destroys it on
 * the main thread and clears its cache through impressionComplete. The banner field backs getView,
 * so every use of view here reaches that same Banner until disposeAd sets the field to null.
 */
package com.velvovik.adapters.chartboost

import com.chartboost.sdk.Mediation
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.velvovik.mediation.MediationBannerAgent

internal class ChartboostBannerAgent(
    location: String, private val mediation: Mediation?
) : MediationBannerAgent(location), BannerCallback {

    private var banner: Banner? = null
    private var showing = false

    override fun requestAd() {
        val context = context.applicationContext
        // Size id 1 is a leaderboard, 2 a medium rectangle
        val size = when (sizeId) {
            1 -> Banner.BannerSize.LEADERBOARD
            2 -> Banner.BannerSize.MEDIUM
            else -> Banner.BannerSize.STANDARD
        }
        // Any other sizeId, such as 0, falls back to STANDARD. The agent is passed in as the
        // callback, so cache, click and show results arrive in the overrides below.
        val banner = Banner(context, placementId, size, this, mediation)
        this.banner = banner
        // A banner that is already cached skips cache() and is reported loaded straight away,
        // without going through onCacheResult.
        if (banner.isCached) {
            onAdLoaded()
        } else {
            banner.cache()
        }
    }

    override fun getView(): Banner? = banner

    override fun create() {
        showing = true
        view?.show()
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(view)
        // This must run before banner is set to null, because impressionComplete reaches the
        // banner through view. It clears the cache only if create had set showing.
        impressionComplete()
        banner = null
    }

    override fun impressionComplete() {
        if (showing) {
            showing = false
            view?.clearCache()
        }
    }

    override fun onAdLoaded(event: CacheEvent, error: CacheError?) {
        // The creative id is recorded even when error is set; ChartboostLoadHandler then decides
        // between a loaded and a failed result.
        creativeIdentifier = event.adID
        ChartboostLoadHandler.onCacheResult(this, error)
    }

    override fun onAdClicked(event: ClickEvent, error: ClickError?) {
        if (error == null) {
            onAdClicked()
        } else warning("Ad Click failed: ${error.code.name}")
    }

    override fun onImpressionRecorded(event: ImpressionEvent) {
        creativeIdentifier = event.adID
    }

    override fun onAdShown(event: ShowEvent, error: ShowError?) {
        if (error != null) {
            warning("Show failed: ${error.code.name}")
        }
    }

    override fun onAdRequestedToShow(event: ShowEvent) {
        // Ignore
    }

    /**
     * A Banner target is detached after the base handling; any other target gets only the base
     * handling.
     */
    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        if (target is Banner) {
            target.detach()
        }
    }
}
