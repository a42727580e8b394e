// Stand-in for Pangle's PAGNativeAdData: the parts of a native ad, its media a plain placeholder view.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.model.PAGImageItem;

public class PAGNativeAdData {
    public enum PAGNativeMediaType {
        PAGNativeMediaTypeImage, PAGNativeMediaTypeVideo
    }

    private final String title;
    private final View mediaView;
    private final View adLogoView;

    PAGNativeAdData(String title, View mediaView, View adLogoView) {
        this.title = title;
        this.mediaView = mediaView;
        this.adLogoView = adLogoView;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return "";
    }

    public String getButtonText() {
        return "Open";
    }

    /**
     * Always null here, and the description always empty; Pangle gives the served ad's icon and
     * text.
     */
    public PAGImageItem getIcon() {
        return null;
    }

    public PAGNativeMediaType getMediaType() {
        return PAGNativeMediaType.PAGNativeMediaTypeImage;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getAdLogoView() {
        return adLogoView;
    }
}
