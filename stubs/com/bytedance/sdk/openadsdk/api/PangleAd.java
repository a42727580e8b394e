// Stand-in for Pangle's PangleAd (com.pangle.global:ads-sdk): a loaded ad.
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

public interface PangleAd {
    /**
     * Extra facts of the ad; "tag_id" is its creative.
     */
    Map<String, Object> getMediaExtraInfo();
}
