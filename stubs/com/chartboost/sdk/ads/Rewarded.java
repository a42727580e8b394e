// Stand-in for Chartboost's Rewarded (see FullscreenAd): the close earns the reward.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.events.RewardEvent;

public final class Rewarded extends FullscreenAd {
    private final RewardedCallback callback;

    public Rewarded(String location, RewardedCallback callback, Mediation mediation) {
        super(location, callback);
        this.callback = callback;
    }

    @Override
    void onClosed() {
        // Any close earns the reward here, while Chartboost grants it once the rewarded video is
        // completed.
        callback.onRewardEarned(new RewardEvent());
    }
}
