// Stand-in for Chartboost's Interstitial (see FullscreenAd).
package com.chartboost.sdk.ads;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public final class Interstitial extends FullscreenAd {
    /**
     * This stub ignores the mediation argument, unlike Chartboost.
     */
    public Interstitial(String location, InterstitialCallback callback, Mediation mediation) {
        super(location, callback);
    }
}
