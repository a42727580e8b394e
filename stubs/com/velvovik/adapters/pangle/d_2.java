// Stand-in for the native ad content of the mediation's Pangle adapter (com.cleversolutions.ads:mediation-pangle), absent from the tree.
package com.velvovik.adapters.pangle;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.cleversolutions.ads.AdSize;

public class d_2 {
    public d_2(PAGNativeAd ad, e_2 agent) {
    }

    /** Renders the ad into a view of the given size; the stand-in has no ad view to render. */
    public View loadAdToView(e_2 agent, AdSize size) {
        return null;
    }
}
