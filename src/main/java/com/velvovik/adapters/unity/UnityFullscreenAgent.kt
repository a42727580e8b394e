/*
 * Loads and shows Unity fullscreen ads by placement id, with this object as both load and show
 * listener. Each load stores a fresh UUID in creativeIdentifier and sends it as the object id.
 * showAd sends the same id again, so a show refers to the last load. Load errors map to base
 * failure codes. Show callbacks become shown, clicked, completed and closed events, and some show
 * errors are dropped.
 */
package com.velvovik.adapters.unity

import android.app.Activity

import com.velvovik.mediation.MediationAgent
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAds.UnityAdsLoadError
import com.unity3d.ads.UnityAds.UnityAdsShowCompletionState
import com.unity3d.ads.UnityAds.UnityAdsShowError
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.UnityAdsShowOptions

import java.util.UUID

class UnityFullscreenAgent(
    placementId: String
) : MediationAgent(placementId), IUnityAdsLoadListener, IUnityAdsShowListener {

    override fun onRequestMainThread() {
        // Each new load replaces the id, so a show after a reload carries the newest id.
        creativeIdentifier = UUID.randomUUID().toString()

        val unityLoadOptions = UnityAdsLoadOptions()
        unityLoadOptions.setObjectId(creativeIdentifier)
        UnityAds.load(placementId, unityLoadOptions, this)
    }

    override fun onUnityAdsAdLoaded(placementId: String?) {
        onAdLoaded()
    }

    override fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAdsLoadError?, message: String?) {
        when(error) {
            // A null error falls to the else branch and is reported with the message and 0.
            UnityAdsLoadError.NO_FILL -> onAdFailedToLoad(3)
            UnityAdsLoadError.INVALID_ARGUMENT -> onAdFailedToLoad(message, 6)
            UnityAdsLoadError.INITIALIZE_FAILED -> onAdFailedToLoad("Not initialized", 0)
            UnityAdsLoadError.TIMEOUT -> onAdFailedToLoad(2)
            else -> onAdFailedToLoad(message, 0)
        }
    }

    override fun showAd(activity: Activity) {
        // A finishing activity is rejected before UnityAds.show is called, so no show callbacks
        // follow.
        if (activity.isFinishing) {
            onAdFailedToShow(Error("Target activity is finishing"))
        } else {
            val options = UnityAdsShowOptions()
            options.setObjectId(creativeIdentifier)
            UnityAds.show(activity, placementId, options, this)
        }
    }

    override fun onUnityAdsShowStart(placementId: String?) {
        onAdShown()
    }

    override fun onUnityAdsShowClick(placementId: String?) {
        onAdClicked()
    }

    override fun onUnityAdsShowComplete(placementId: String?, state: UnityAdsShowCompletionState?) {
        // Only the COMPLETED state counts as completion. A skipped show still closes, because
        // onAdClosed runs in every case.
        if (state == UnityAdsShowCompletionState.COMPLETED) {
            onAdCompleted()
        }
        onAdClosed()
    }

    override fun onUnityAdsShowFailure(placementId: String?, error: UnityAdsShowError?, message: String?) {
        // In Kotlin, != compares string contents, so failures for any other placement are ignored.
        if (placementId != this.placementId) return
        // A failure with no error or no message produces no event.
        if (error == null || message == null) return
        when(error) {
            // Timeout and internal errors are dropped silently, so they produce no failure event.
            UnityAdsShowError.TIMEOUT -> {}
            UnityAdsShowError.INTERNAL_ERROR -> {}
            UnityAdsShowError.NO_CONNECTION -> onAdFailedToShow(Error(message))
            else -> if (message.indexOf("Show Invocation Timeout") < 0) {
                onAdFailedToShow(Exception(message))
            }
        }
    }

    override fun requestAd() {
        requestMainThread()
    }
}
