// Stand-in for ironSource's AdapterNativeAdViewBinder (com.ironsource.sdk:mediationsdk): binds a native ad to its views.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public abstract class AdapterNativeAdViewBinder {
}
