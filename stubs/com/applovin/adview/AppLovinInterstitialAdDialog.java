// Stand-in for AppLovin's AppLovinInterstitialAdDialog: shows an interstitial as the plain full screen placeholder of the Mobile Ads stand-in.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenPlaceholder;

/**
 * showAndRender reports the display when the placeholder shows, a tap on it as a click, and the
 * hide when the user closes it.
 */
public final class AppLovinInterstitialAdDialog {
    private final Context context;
    private AppLovinAdClickListener adClickListener;
    private AppLovinAdDisplayListener adDisplayListener;

    AppLovinInterstitialAdDialog(Context context) {
        this.context = context;
    }

    public AppLovinAdClickListener getAdClickListener() {
        return adClickListener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        adClickListener = listener;
    }

    public AppLovinAdDisplayListener getAdDisplayListener() {
        return adDisplayListener;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        adDisplayListener = listener;
    }

    public void showAndRender(AppLovinAd ad) {
        FullScreenPlaceholder.show((Activity) context, "AppLovin", new FullScreenContentCallback() {
            @Override
            public void onAdImpression() {
                if (adDisplayListener != null) adDisplayListener.adDisplayed(ad);
            }

            @Override
            public void onAdClicked() {
                if (adClickListener != null) adClickListener.adClicked(ad);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (adDisplayListener != null) adDisplayListener.adHidden(ad);
            }
        }, null);
    }
}
