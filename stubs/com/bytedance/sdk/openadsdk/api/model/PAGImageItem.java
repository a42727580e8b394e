// Stand-in for Pangle's PAGImageItem: an image of a native ad.
package com.bytedance.sdk.openadsdk.api.model;

public class PAGImageItem {
    private final String imageUrl;

    public PAGImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
