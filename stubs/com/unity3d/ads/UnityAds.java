// Stand-in for Unity Ads' UnityAds (com.unity3d.ads:unity-ads): the SDK start, and full screen ads shown as the plain full screen placeholder of the Mobile Ads stand-in.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenPlaceholder;

import java.util.HashSet;

/**
 * initialize completes on the main thread (an empty game id fails it). load fills any placement
 * once the SDK started; show reports the start, a tap as a click and the user's close as the
 * completed show. Each load shows once.
 */
public final class UnityAds {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final HashSet<String> loaded = new HashSet<>();
    private static boolean initialized;

    private UnityAds() {
    }

    public enum UnityAdsInitializationError {
        INVALID_ARGUMENT
    }

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED, INVALID_ARGUMENT, NO_FILL, TIMEOUT
    }

    public enum UnityAdsShowError {
        NOT_READY, NO_CONNECTION, INTERNAL_ERROR, TIMEOUT
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    /**
     * testMode is ignored in this stub, unlike Unity Ads, where it asks for test ads instead of
     * live ones.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        main.post(() -> {
            if (gameId == null || gameId.isEmpty()) {
                listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Game id is empty");
                return;
            }
            initialized = true;
            listener.onInitializationComplete();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId, UnityAdsLoadOptions options, IUnityAdsLoadListener listener) {
        main.post(() -> {
            if (!initialized) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized");
            } else if (placementId == null || placementId.isEmpty()) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "Placement id is empty");
            } else {
                loaded.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        if (!loaded.remove(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
            return;
        }
        FullScreenPlaceholder.show(activity, "Unity", new FullScreenContentCallback() {
            @Override
            public void onAdImpression() {
                listener.onUnityAdsShowStart(placementId);
            }

            @Override
            public void onAdClicked() {
                listener.onUnityAdsShowClick(placementId);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.INTERNAL_ERROR, error.getMessage());
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            }
        }, null);
    }
}
