/*
 * Wraps an InMobi interstitial as a mediation agent. The ad object is built lazily from an
 * Activity, with privacy extras and the inner listener. As with the banner, a bidding agent
 * preloads first and then loads through preloadManager, and a non-bidding agent calls load
 * directly. showAd displays the ad only when the object exists and the SDK reports it ready. The
 * listener maps load, fetch, display, dismiss and reward events to agent callbacks.
 */
package com.velvovik.adapters.inmobi

import android.app.Activity
import android.content.Context
import com.velvovik.adapters.inmobi.InMobiBiddingUnit.BidLoadListener
import com.velvovik.mediation.MediationAgent
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

internal class InMobiInterstitialAgent(
	val placementId: Long,
	bidding: InMobiBiddingUnit?
) : MediationAgent("$placementId"), BidLoadListener {

	var interstitial: InMobiInterstitial? = null

	private val listener = InterstitialListener(bidding)

	init {
		// The agent is set not to show without a network connection.
		setShowWithoutNetwork(false)
	}

	override fun requestAd() {
		requestMainThread()
	}

	override fun onRequestMainThread() {
		// The SDK constructor used here takes an Activity, so the Activity comes from findActivity
		// rather than from an application context.
		val adInterstitial = interstitial ?: createInterstitial(findActivity())
		if (listener.bidding != null) {
			adInterstitial.preloadManager.load()
		} else {
			adInterstitial.load()
		}
	}

	override fun showAd(activity: Activity) {
		val adInterstitial = interstitial
		// A missing or not-yet-ready ad is reported through onAdNotReadyToShow rather than shown.
		if (adInterstitial != null && adInterstitial.isReady) {
			adInterstitial.show()
		} else {
			onAdNotReadyToShow()
		}
	}

	override fun disposeAd() {
		super.disposeAd()
		interstitial = null
	}

	fun createInterstitial(activity: Activity): InMobiInterstitial {
		val ad = InMobiInterstitial(activity, placementId, listener)
		ad.setExtras(InMobiUtils.toExtras(privacySettings))
		interstitial = ad
		return ad
	}

	/**
	 * The ad counts as cached only while the base class agrees and the ad object is still held, so
	 * it is false after disposeAd.
	 */
	override fun isAdCached() = super.isAdCached() && interstitial != null

	/**
	 * Uses the bid request's context when it is an Activity; otherwise it falls back to
	 * findActivity.
	 */
	override fun preload2(context: Context, bidding: InMobiBiddingUnit) {
		(interstitial ?: createInterstitial(context as? Activity ?: findActivity()))
			.preloadManager.preload()
	}


	inner class InterstitialListener(
		val bidding: InMobiBiddingUnit?
	) : InterstitialAdEventListener() {

		override fun onAdLoadSucceeded(advertisement: InMobiInterstitial, metaInfo: AdMetaInfo) {
			setCreativeIdentifier(metaInfo.creativeID)
			onAdLoaded()
		}

		override fun onAdLoadFailed(
			advertisement: InMobiInterstitial,
			status: InMobiAdRequestStatus
		) {
			onAdFailedToLoad(status.message, InMobiUtils.toErrorCode(status))
		}

		override fun onAdFetchSuccessful(
			advertisement: InMobiInterstitial,
			metaInfo: AdMetaInfo
		) {
			// Fetch results go only to the bidding unit, which ignores this agent once a newer one
			// has replaced it.
			bidding?.notifySuccess(this@InMobiInterstitialAgent, metaInfo)
		}

		override fun onAdFetchFailed(
			advertisement: InMobiInterstitial,
			status: InMobiAdRequestStatus
		) {
			bidding?.notifyFailure(this@InMobiInterstitialAgent, status)
		}

		override fun onAdClicked(
			advertisement: InMobiInterstitial,
			rewards: MutableMap<Any, Any>
		) = onAdClicked()

		override fun onAdDisplayed(advertisement: InMobiInterstitial, metaInfo: AdMetaInfo) {
			onAdShown()
		}

		override fun onAdDisplayFailed(advertisement: InMobiInterstitial) {
			onAdFailedToShow(Exception())
		}

		override fun onAdDismissed(advertisement: InMobiInterstitial) {
			onAdClosed()
		}

		/**
		 * An unlocked reward is reported as the ad being completed.
		 */
		override fun onRewardsUnlocked(
			advertisement: InMobiInterstitial,
			rewards: MutableMap<Any, Any>
		) {
			onAdCompleted()
		}
	}
}
