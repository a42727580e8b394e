// Part of the Chartboost stand-in: the full screen ads, shown as the plain full screen placeholder of the Mobile Ads stand-in over the activity in front.
package com.chartboost.sdk.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenPlaceholder;

/**
 * cache reports the load (it fails before the SDK started); show reports the request, then the
 * shown ad and its impression, a tap as a click and the user's close as the dismiss. A shown ad
 * must be cached again.
 */
abstract class FullscreenAd implements Ad {
    private static int ads;

    private final String location;
    private final DismissibleAdCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adId;

    FullscreenAd(String location, DismissibleAdCallback callback) {
        this.location = location;
        this.callback = callback;
    }

    @Override
    public void cache() {
        main.post(() -> {
            if (!Chartboost.isSdkStarted()) {
                callback.onAdLoaded(new CacheEvent(null), new CacheError(CacheError.Code.SESSION_NOT_STARTED));
                return;
            }
            adId = location + "-" + (++ads);
            callback.onAdLoaded(new CacheEvent(adId), null);
        });
    }

    @Override
    public boolean isCached() {
        return adId != null;
    }

    @Override
    public void clearCache() {
        adId = null;
    }

    @Override
    public void show() {
        String shown = adId;
        Activity activity = Chartboost.getResumedActivity();
        ShowEvent event = new ShowEvent();
        callback.onAdRequestedToShow(event);
        if (shown == null || activity == null) {
            ShowError.Code code = shown == null ? ShowError.Code.NO_CACHED_AD : ShowError.Code.NO_HOST_ACTIVITY;
            callback.onAdShown(event, new ShowError(code, null));
            return;
        }
        adId = null;
        FullScreenPlaceholder.show(activity, "Chartboost", new FullScreenContentCallback() {
            @Override
            public void onAdImpression() {
                callback.onAdShown(event, null);
                callback.onImpressionRecorded(new ImpressionEvent(shown));
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked(new ClickEvent(), null);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                onClosed();
                callback.onAdDismiss(new DismissEvent());
            }
        }, null);
    }

    /**
     * The user closed the ad, before the dismiss is reported.
     */
    void onClosed() {
    }
}
