/*
 * Base class for a network's native ad. The subclass fills in the text fields and flags, may
 * supply its own ad choices and media views, and registers the clickable parts in trackView.
 * loadAdToView draws the ad with no app layout. It builds a CASNativeView around a white vertical
 * column, fixes it to the banner AdSize in pixels and binds this content to it. finishAdContainer
 * calls trackView only for a CASNativeView, and only when its impression flag is false.
 */
package com.velvovik.mediation;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cleversolutions.ads.AdSize;
import com.velvovik.internal.PlacementResolver;
import com.velvovik.internal.impl.NativeAdContainer;
import com.velvovik.sdk.nativead.CASNativeView;
import com.velvovik.sdk.nativead.NativeAdContent;

/**
 * A native ad of a network: its texts and flags, set by the network's subclass, and the views the
 * network draws itself (media content, ad choices). Bound to a [CASNativeView], the subclass
 * registers that view's clickable parts with its network in trackView.
 */
public abstract class MediationNativeAdContent extends NativeAdContent {
    @Nullable
    private String headline;
    @Nullable
    private String body;
    @Nullable
    private String callToAction;
    @Nullable
    private Uri iconUri;
    @Nullable
    private String adLabel;
    private boolean hasVideoContent;
    private boolean hasMediaContent;
    private int mediaContentHeightRequired;

    public void setHeadline(@Nullable String headline) {
        this.headline = headline;
    }

    public void setBody(@Nullable String body) {
        this.body = body;
    }

    public void setCallToAction(@Nullable String callToAction) {
        this.callToAction = callToAction;
    }

    public void setIconUri(@Nullable Uri iconUri) {
        this.iconUri = iconUri;
    }

    public void setAdLabel(@Nullable String adLabel) {
        this.adLabel = adLabel;
    }

    public void setHasVideoContent(boolean hasVideoContent) {
        this.hasVideoContent = hasVideoContent;
    }

    public void setHasMediaContent(boolean hasMediaContent) {
        this.hasMediaContent = hasMediaContent;
    }

    /**
     * Height in dp the media content needs at least; 0 when any height will do.
     */
    public int getMediaContentHeightRequired() {
        return mediaContentHeightRequired;
    }

    public void setMediaContentHeightRequired(int height) {
        mediaContentHeightRequired = height;
    }

    @Nullable
    public View createAdChoicesContentView(@NonNull Context context) {
        return null;
    }

    @Nullable
    public View createMediaContentView(@NonNull Context context) {
        return null;
    }

    /**
     * Registers the bound view's clickable parts with the network.
     */
    public void trackView(@NonNull CASNativeView view) {
    }

    public void destroy() {
    }

    /**
     * A [CASNativeView] is tracked with the network once it holds this ad.
     */
    @Override
    public void finishAdContainer(@NonNull NativeAdContainer container, boolean impression) {
        // When impression is true nothing is tracked, and a container of any other type is never
        // tracked here.
        if (!impression && container instanceof CASNativeView) {
            trackView((CASNativeView) container);
        }
    }

    /**
     * The ad drawn as a banner of the size: the ad choices and the media content above the
     * headline and the call to action button.
     */
    @NonNull
    public View loadAdToView(@NonNull MediationBannerAgent agent, @NonNull AdSize size) {
        // The context comes from the agent, so it is the activity in front or, when there is none,
        // the application.
        Context context = agent.getContext();
        CASNativeView view = new CASNativeView(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        View adChoices = createAdChoicesContentView(context);
        // Ad choices go at the top of the column, with the column's default layout params.
        if (adChoices != null) layout.addView(adChoices);
        View media = createMediaContentView(context);
        if (media != null) {
            FrameLayout mediaView = new FrameLayout(context);
            // A view that still has a parent cannot be added, because addView throws
            // IllegalStateException, so it is detached first.
            PlacementResolver.detachFromParent(media);
            mediaView.addView(media, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Height 0 with weight 1 lets the media frame take whatever height is left. For
            // example, a 250 px tall size leaves the frame 250 px minus the heights of the ad
            // choices, the headline and the button.
            layout.addView(mediaView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            // The wrapping frame, not the network's own view, is registered as the media view.
            view.setMediaView(mediaView);
        }
        TextView headlineView = new TextView(context);
        // A null headline leaves the text empty, and the TextView is added either way.
        headlineView.setText(headline);
        headlineView.setTextColor(Color.BLACK);
        layout.addView(headlineView);
        // The headline is added to the CASNativeView's list of clickable views.
        view.getClickableViews().add(headlineView);
        // Without a call to action no button is created, and the media frame takes that height
        // too.
        if (callToAction != null) {
            Button button = new Button(context);
            button.setText(callToAction);
            layout.addView(button);
            view.setCallToActionView(button);
        }
        view.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The outer view is fixed to the banner size in pixels, and the column fills it.
        view.setLayoutParams(new ViewGroup.LayoutParams(size.widthPixels(context), size.heightPixels(context)));
        view.setNativeAd(this);
        return view;
    }
}
