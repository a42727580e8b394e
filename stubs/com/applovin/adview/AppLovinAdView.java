// Stand-in for AppLovin's AppLovinAdView: a banner view that renders a plain placeholder.
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * renderAd shows a grey placeholder labelled "AppLovin"; a tap on it is the ad's click.
 */
public class AppLovinAdView extends FrameLayout {
    private AppLovinAdClickListener adClickListener;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
    }

    public AppLovinAdClickListener getAdClickListener() {
        return adClickListener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        adClickListener = listener;
    }

    public void renderAd(AppLovinAd ad) {
        // The same placeholder is drawn whatever ad is passed; AppLovin's view renders the ad's
        // own creative.
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("AppLovin");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setOnClickListener(v -> {
            if (adClickListener != null) adClickListener.adClicked(ad);
        });
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
        adClickListener = null;
    }
}
