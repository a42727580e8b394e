// Stand-in for ironSource's AdapterNativeAdData (com.ironsource.sdk:mediationsdk): the texts and images of a native ad.
package com.ironsource.mediationsdk.ads.nativead;

public abstract class AdapterNativeAdData {
}
