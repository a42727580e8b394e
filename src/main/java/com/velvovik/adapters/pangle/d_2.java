// Minimal own class for the obfuscated name that DispatchRunnable2 (kind 5) calls: the native ad content of the mediation's Pangle adapter, which the tree does not hold under this name.
package com.velvovik.adapters.pangle;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.cleversolutions.ads.AdSize;

/**
 * Callers get null from loadAdToView every time, so code that places its result in a layout must
 * cope with having no view. The constructor keeps neither argument.
 */
public class d_2 {
    public d_2(PAGNativeAd ad, e_2 agent) {
    }

    /** Renders the ad into a view of the given size: this class holds no view to render into. */
    public View loadAdToView(e_2 agent, AdSize size) {
        return null;
    }
}
