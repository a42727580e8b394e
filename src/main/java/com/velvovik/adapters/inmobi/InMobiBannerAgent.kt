/*
 * Wraps an InMobi banner as a mediation banner agent. One InMobiBanner is built lazily with
 * privacy extras, auto-refresh off, animation off and the inner listener, then placed inside a
 * FrameLayout that getView returns. When a bidding unit is attached, preload2 first calls
 * preloadManager.preload, and the later request calls preloadManager.load on the same banner;
 * without bidding the banner loads directly. The listener turns load events into agent callbacks
 * and sends fetch results to the bidding unit. disposeAd hands the banner to destroyMainThread and
 * clears both references, so the next request builds a fresh banner.
 */
package com.velvovik.adapters.inmobi

import android.content.Context
import android.widget.FrameLayout
import com.velvovik.adapters.inmobi.InMobiBiddingUnit.BidLoadListener
import com.velvovik.mediation.MediationBannerAgent
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener

internal class InMobiBannerAgent(
	val placementId: Long,
	bidding: InMobiBiddingUnit?
) : MediationBannerAgent("$placementId"), BidLoadListener {

	private var view: FrameLayout? = null
	override fun getView() = view

	var banner: InMobiBanner? = null

	private val listener = BannerListener(bidding)

	override fun requestAd() {
		requestMainThread()
	}

	override fun onRequestMainThread() {
		// Reuses a banner already built by preload2, so the load finishes the fetch that the bid
		// started; otherwise it builds a new banner from the application context.
		val adBanner = banner ?: createBanner(context.applicationContext)
		// The listener's copy is checked because the constructor parameter is not kept as a field
		// of the agent.
		if (listener.bidding != null) {
			adBanner.preloadManager.load()
		} else {
			adBanner.load()
		}
	}

	override fun disposeAd() {
		super.disposeAd()
		destroyMainThread(banner)
		view = null
		banner = null
	}

	override fun onDestroyMainThread(target: Any) {
		super.onDestroyMainThread(target)
		if (target is InMobiBanner) {
			target.destroy()
		}
	}

	fun createBanner(activity: Context): InMobiBanner {
		try {
			// Any previous banner is destroyed before it is replaced, and a failure here is only
			// logged, so creation still goes ahead.
			banner?.destroy()
		} catch (e: Throwable) {
			warning("Destroy error: $e")
		}
		val banner = InMobiBanner(activity, placementId)
		banner.setExtras(InMobiUtils.toExtras(privacySettings))
		banner.setEnableAutoRefresh(false)
		banner.setAnimationType(InMobiBanner.AnimationType.ANIMATION_OFF)
		banner.setListener(listener)

		val layoutParams = createLayoutParams()
		// The banner gets the same width and height as the container's layout params, so it fills
		// the FrameLayout that getView exposes.
		banner.layoutParams = FrameLayout.LayoutParams(layoutParams.width, layoutParams.height)

		val contentView = FrameLayout(activity.applicationContext)
		contentView.layoutParams = layoutParams
		contentView.addView(banner)

		this.banner = banner
		view = contentView
		return banner
	}

	override fun preload2(context: Context, bidding: InMobiBiddingUnit) {
		(banner ?: createBanner(context.applicationContext)).preloadManager.preload()
	}

	inner class BannerListener(
		val bidding: InMobiBiddingUnit?
	) : BannerAdEventListener() {

		override fun onAdLoadSucceeded(advertisement: InMobiBanner, metaInfo: AdMetaInfo) {
			setCreativeIdentifier(metaInfo.creativeID)
			onAdLoaded()
		}

		override fun onAdLoadFailed(advertisement: InMobiBanner, status: InMobiAdRequestStatus) {
			onAdFailedToLoad(status.message, InMobiUtils.toErrorCode(status))
		}

		/**
		 * Fetch events come from the preload step and go only to the bidding unit, which drops
		 * them if this agent is no longer its current agent.
		 */
		override fun onAdFetchSuccessful(advertisement: InMobiBanner, metaInfo: AdMetaInfo) {
			bidding?.notifySuccess(this@InMobiBannerAgent, metaInfo)
		}

		override fun onAdFetchFailed(advertisement: InMobiBanner, status: InMobiAdRequestStatus) {
			bidding?.notifyFailure(this@InMobiBannerAgent, status)
		}

		override fun onAdClicked(
			advertisement: InMobiBanner,
			rewards: MutableMap<Any, Any>
		) {
			onAdClicked()
		}
	}
}
