// Stand-in for Pangle's PAGRewardedAd: shown as the plain full screen placeholder of the Mobile Ads stand-in.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.PAGSdk;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenPlaceholder;

import java.util.Collections;
import java.util.Map;

/**
 * loadAd answers on the main thread (code 10000 before the SDK started). show reports the display,
 * a tap as a click, and on the user's close the earned reward, then the dismiss.
 */
public class PAGRewardedAd implements PangleAd {
    private static int ads;

    private final String tagId;
    private PAGRewardedAdInteractionListener listener;

    private PAGRewardedAd(String tagId) {
        this.tagId = tagId;
    }

    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (PAGSdk.getContext() == null) {
                listener.onError(10000, "SDK not initialized");
            } else {
                listener.onAdLoaded(new PAGRewardedAd(slotId + "-" + (++ads)));
            }
        });
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return Collections.singletonMap("tag_id", tagId);
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        FullScreenPlaceholder.show(activity, "Pangle", new FullScreenContentCallback() {
            @Override
            public void onAdImpression() {
                if (listener != null) listener.onAdShowed();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Every close grants the reward here, however early, and onUserEarnedRewardFail
                // never fires; Pangle grants it only after enough of the ad is watched.
                if (listener == null) return;
                listener.onUserEarnedReward(new PAGRewardItem());
                listener.onAdDismissed();
            }
        }, null);
    }
}
