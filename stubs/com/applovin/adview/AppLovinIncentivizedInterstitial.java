// Stand-in for AppLovin's AppLovinIncentivizedInterstitial: a rewarded ad shown as the plain full screen placeholder of the Mobile Ads stand-in.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenPlaceholder;

import java.util.HashMap;

/**
 * preload keeps the received ad; show reports the display, a tap as a click, and on close the
 * verified reward, then the hide. Each loaded ad shows once.
 */
public final class AppLovinIncentivizedInterstitial {
    private final AppLovinSdk sdk;
    private final String zoneId;
    private AppLovinAd ad;

    private AppLovinIncentivizedInterstitial(String zoneId, AppLovinSdk sdk) {
        this.zoneId = zoneId;
        this.sdk = sdk;
    }

    public static AppLovinIncentivizedInterstitial create(AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(null, sdk);
    }

    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(zoneId, sdk);
    }

    public void preload(AppLovinAdLoadListener listener) {
        AppLovinAdLoadListener keeper = new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd received) {
                ad = received;
                if (listener != null) listener.adReceived(received);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                if (listener != null) listener.failedToReceiveAd(errorCode);
            }
        };
        if (zoneId == null) {
            sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, keeper);
        } else {
            sdk.getAdService().loadNextAdForZoneId(zoneId, keeper);
        }
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    public void show(Activity activity, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener playbackListener,
                     AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        AppLovinAd shown = ad;
        ad = null;
        // The playback listener is never called, and the reward counts as verified on every close;
        // AppLovin reports the video's start and end to the playback listener.
        FullScreenPlaceholder.show(activity, "AppLovin", new FullScreenContentCallback() {
            @Override
            public void onAdImpression() {
                if (displayListener != null) displayListener.adDisplayed(shown);
            }

            @Override
            public void onAdClicked() {
                if (clickListener != null) clickListener.adClicked(shown);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (rewardListener != null) rewardListener.userRewardVerified(shown, new HashMap<>());
                if (displayListener != null) displayListener.adHidden(shown);
            }
        }, null);
    }
}
