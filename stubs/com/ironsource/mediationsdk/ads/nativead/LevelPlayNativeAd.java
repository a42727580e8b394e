// Stand-in for ironSource's LevelPlayNativeAd (com.ironsource.sdk:mediationsdk): a native ad and what its load gave.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.ads.nativead.interfaces.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class LevelPlayNativeAd {
    /** The listener told of the load and impression, or null. */
    public LevelPlayNativeAdListener c;
    /** The loaded ad's data. */
    public AdapterNativeAdData e;
    /** The binder of the loaded ad's views. */
    public AdapterNativeAdViewBinder f;
}
