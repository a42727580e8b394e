// Stand-in for Chartboost's BannerCallback.
package com.chartboost.sdk.callbacks;

public interface BannerCallback extends AdCallback {
}
