// Stand-in for Chartboost's Banner: a banner view that shows a plain placeholder.
package com.chartboost.sdk.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

/**
 * cache reports the load (it fails before the SDK started); show puts a grey placeholder
 * labelled "Chartboost" in the view and reports the shown ad and its impression; a tap on it is a
 * click.
 */
public class Banner extends FrameLayout implements Ad {
    private static int ads;

    public enum BannerSize {
        STANDARD(320, 50), MEDIUM(300, 250), LEADERBOARD(728, 90);

        private final int width;
        private final int height;

        BannerSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private final String location;
    private final BannerSize size;
    private final BannerCallback callback;
    private String adId;

    public Banner(Context context, String location, BannerSize size, BannerCallback callback, Mediation mediation) {
        super(context);
        this.location = location;
        this.size = size;
        this.callback = callback;
    }

    @Override
    public void cache() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!Chartboost.isSdkStarted()) {
                callback.onAdLoaded(new CacheEvent(null), new CacheError(CacheError.Code.SESSION_NOT_STARTED));
                return;
            }
            // Every cache after the start succeeds here, with ids such as location-1; Chartboost
            // loads a served ad and can report a cache error.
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
        ShowEvent event = new ShowEvent();
        callback.onAdRequestedToShow(event);
        String shown = adId;
        if (shown == null) {
            callback.onAdShown(event, new ShowError(ShowError.Code.NO_CACHED_AD, null));
            return;
        }
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Chartboost");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setOnClickListener(v -> callback.onAdClicked(new ClickEvent(), null));
        // A grey label takes the place of Chartboost's served creative, sized from BannerSize in
        // dp: STANDARD at density 2 gives 640 by 100 pixels.
        float density = getResources().getDisplayMetrics().density;
        addView(placeholder, new LayoutParams(Math.round(size.width * density), Math.round(size.height * density)));
        callback.onAdShown(event, null);
        callback.onImpressionRecorded(new ImpressionEvent(shown));
    }

    /**
     * Takes the banner out of its parent view.
     */
    public void detach() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
