// Stand-in for Pangle's PAGNativeAd: a native ad whose media is a plain placeholder.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.PAGSdk;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * loadAd answers on the main thread with an ad whose media view is a grey placeholder labelled
 * "Pangle"; before the SDK started it fails with code 10000. registerViewForInteraction reports
 * the view's impression once it is on screen and taps on the given views as clicks.
 */
public class PAGNativeAd implements PangleAd {
    private static int ads;

    private final String tagId;
    private final PAGNativeAdData nativeAdData;

    private PAGNativeAd(String tagId, PAGNativeAdData data) {
        this.tagId = tagId;
        this.nativeAdData = data;
    }

    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = PAGSdk.getContext();
            if (context == null) {
                listener.onError(10000, "SDK not initialized");
                return;
            }
            // The request is ignored and every call after the start yields an ad, unlike Pangle,
            // which can report no fill.
            String tagId = slotId + "-" + (++ads);
            listener.onAdLoaded(new PAGNativeAd(tagId, new PAGNativeAdData("Pangle", label(context, "Pangle"), label(context, "AD"))));
        });
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return Collections.singletonMap("tag_id", tagId);
    }

    public PAGNativeAdData getNativeAdData() {
        return nativeAdData;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, PAGNativeAdInteractionListener listener) {
        for (View view : clickViews) view.setOnClickListener(v -> listener.onAdClicked());
        for (View view : creativeViews) view.setOnClickListener(v -> listener.onAdClicked());
        // dislikeView gets no handler here, so onAdDismissed never fires; Pangle closes the ad and
        // reports that when the view is tapped.
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShowed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
