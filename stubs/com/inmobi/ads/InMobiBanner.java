// Stand-in for InMobi's InMobiBanner: a banner view that shows a plain placeholder.
package com.inmobi.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * load fetches and loads an ad on the main thread: the view then shows a grey placeholder
 * labelled "InMobi", and a tap on it is a click. The preload manager splits the fetch (preload)
 * from the load. A placement id below 1 is an invalid request.
 */
public class InMobiBanner extends FrameLayout {
    private static int ads;

    public enum AnimationType {
        ANIMATION_OFF
    }

    private final long placementId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private BannerAdEventListener listener;
    private AdMetaInfo fetched;

    private final PreloadManager preloadManager = new PreloadManager() {
        @Override
        public void preload() {
            main.post(InMobiBanner.this::fetch);
        }

        @Override
        public void load() {
            main.post(() -> {
                if (fetched != null) show(fetched);
            });
        }
    };

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    public PreloadManager getPreloadManager() {
        return preloadManager;
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here, whereas InMobi sends the extras with the ad request.
     */
    public void setExtras(Map<String, String> extras) {
    }

    /**
     * Ignored: this stub never refreshes, while InMobi's banner loads a new ad on its own while
     * auto refresh is on.
     */
    public void setEnableAutoRefresh(boolean enable) {
    }

    public void setAnimationType(AnimationType type) {
    }

    public void load() {
        main.post(() -> {
            fetch();
            if (fetched != null) show(fetched);
        });
    }

    private void fetch() {
        if (listener == null) return;
        if (placementId < 1) {
            InMobiAdRequestStatus status = new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.REQUEST_INVALID);
            listener.onAdFetchFailed(this, status);
            listener.onAdLoadFailed(this, status);
            return;
        }
        // The bid is always 0.0 here, whereas InMobi reports the bid the ad won with.
        fetched = new AdMetaInfo("banner-" + (++ads), 0.0);
        listener.onAdFetchSuccessful(this, fetched);
    }

    private void show(AdMetaInfo info) {
        fetched = null;
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("InMobi");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(this, new HashMap<>());
        });
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onAdLoadSucceeded(this, info);
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
