// Stand-in for InMobi's InMobiInterstitial: shown as the plain full screen placeholder of the Mobile Ads stand-in over the activity it was made with.
package com.inmobi.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenPlaceholder;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * load fetches and loads an ad on the main thread (the preload manager splits the two). show
 * reports the display, a tap as a click and the user's close as the dismiss; each loaded ad shows
 * once. A placement id below 1 is an invalid request; a context that is no activity cannot show.
 */
public final class InMobiInterstitial {
    private static int ads;

    private final Context context;
    private final long placementId;
    private final InterstitialAdEventListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdMetaInfo fetched;
    private AdMetaInfo loaded;

    private final PreloadManager preloadManager = new PreloadManager() {
        @Override
        public void preload() {
            main.post(InMobiInterstitial.this::fetch);
        }

        @Override
        public void load() {
            main.post(InMobiInterstitial.this::finishLoad);
        }
    };

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public PreloadManager getPreloadManager() {
        return preloadManager;
    }

    /**
     * Ignored here, whereas InMobi sends the extras with the ad request.
     */
    public void setExtras(Map<String, String> extras) {
    }

    public void load() {
        main.post(() -> {
            fetch();
            finishLoad();
        });
    }

    private void fetch() {
        if (placementId < 1) {
            InMobiAdRequestStatus status = new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.REQUEST_INVALID);
            listener.onAdFetchFailed(this, status);
            listener.onAdLoadFailed(this, status);
            return;
        }
        fetched = new AdMetaInfo("interstitial-" + (++ads), 0.0);
        listener.onAdFetchSuccessful(this, fetched);
    }

    private void finishLoad() {
        if (fetched == null) return;
        loaded = fetched;
        fetched = null;
        listener.onAdLoadSucceeded(this, loaded);
    }

    public boolean isReady() {
        return loaded != null;
    }

    /**
     * No reward is ever unlocked here, so onRewardsUnlocked is never called, whereas InMobi calls
     * it when a rewarded ad's reward is earned.
     */
    public void show() {
        AdMetaInfo info = loaded;
        if (info == null || !(context instanceof Activity)) {
            listener.onAdDisplayFailed(this);
            return;
        }
        loaded = null;
        FullScreenPlaceholder.show((Activity) context, "InMobi", new FullScreenContentCallback() {
            @Override
            public void onAdImpression() {
                listener.onAdDisplayed(InMobiInterstitial.this, info);
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked(InMobiInterstitial.this, new HashMap<>());
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
                listener.onAdDisplayFailed(InMobiInterstitial.this);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdDismissed(InMobiInterstitial.this);
            }
        }, null);
    }
}
