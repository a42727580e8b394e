// Stand-in for Unity Ads' BannerView: a banner view that shows a plain placeholder.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;

/**
 * load fills the view on the main thread with a grey placeholder labelled "Unity" of its size
 * (before the SDK started it fails with a native error); once the placeholder is on screen the
 * banner is shown, and a tap on it is a click.
 */
public class BannerView extends FrameLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerShown(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    private final UnityBannerSize size;
    private IListener listener;

    /**
     * The placement id is dropped in this stub, unlike Unity Ads, whose banner loads its ad for
     * that placement.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load(UnityAdsLoadOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> {
            IListener target = listener;
            if (target == null) return;
            if (!UnityAds.isInitialized()) {
                target.onBannerFailedToLoad(this, new BannerErrorInfo("Unity Ads is not initialized", BannerErrorCode.NATIVE_ERROR));
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Unity");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.BLACK);
            placeholder.setBackgroundColor(Color.LTGRAY);
            // A tap here only reports a click and never onBannerLeftApplication, unlike Unity Ads,
            // which also reports leaving the app when a click opens another app.
            placeholder.setOnClickListener(v -> {
                if (listener != null) listener.onBannerClick(this);
            });
            placeholder.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (listener != null) listener.onBannerShown(BannerView.this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            float density = getResources().getDisplayMetrics().density;
            addView(placeholder, new LayoutParams(Math.round(size.getWidth() * density), Math.round(size.getHeight() * density)));
            target.onBannerLoaded(this);
        });
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
