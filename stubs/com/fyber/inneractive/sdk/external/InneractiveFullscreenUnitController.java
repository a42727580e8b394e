// Stand-in for DT Exchange's InneractiveFullscreenUnitController: shows the ad of its spot as the plain full screen placeholder of the Mobile Ads stand-in.
package com.fyber.inneractive.sdk.external;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenPlaceholder;

/**
 * show reports the impression, a tap as a click, and on the user's close the reward, then the
 * dismiss. The spot's ad shows once.
 */
public class InneractiveFullscreenUnitController extends InneractiveUnitController {
    private static int impressions;

    private InneractiveFullscreenAdEventsListenerWithImpressionData eventsListener;
    private InneractiveFullScreenAdRewardedListener rewardedListener;

    public InneractiveFullscreenUnitController() {
    }

    /**
     * The content controller is ignored in this stub, unlike DT Exchange, which uses it to control
     * the video part of the ad.
     */
    public void addContentController(InneractiveFullscreenVideoContentController controller) {
    }

    public InneractiveFullscreenAdEventsListenerWithImpressionData getEventsListener() {
        return eventsListener;
    }

    public void setEventsListener(InneractiveFullscreenAdEventsListenerWithImpressionData listener) {
        eventsListener = listener;
    }

    public InneractiveFullScreenAdRewardedListener getRewardedListener() {
        return rewardedListener;
    }

    public void setRewardedListener(InneractiveFullScreenAdRewardedListener listener) {
        rewardedListener = listener;
    }

    public void show(Activity activity) {
        InneractiveAdSpot spot = adSpot;
        if (spot != null) spot.destroy();
        FullScreenPlaceholder.show(activity, "DT Exchange", new FullScreenContentCallback() {
            @Override
            public void onAdImpression() {
                if (eventsListener == null) return;
                eventsListener.onAdImpression(spot);
                eventsListener.onAdImpression(spot, new ImpressionData("fullscreen-" + (++impressions)));
            }

            @Override
            public void onAdClicked() {
                if (eventsListener != null) eventsListener.onAdClicked(spot);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                if (eventsListener != null) {
                    eventsListener.onAdEnteredErrorState(spot, new AdDisplayError(error.getMessage()));
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Every close grants the reward in this stub, while DT Exchange reports the reward
                // only when the ad itself grants it.
                if (rewardedListener != null) rewardedListener.onAdRewarded(spot);
                if (eventsListener != null) eventsListener.onAdDismissed(spot);
            }
        }, null);
    }
}
