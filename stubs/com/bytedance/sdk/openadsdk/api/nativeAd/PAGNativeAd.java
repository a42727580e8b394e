// Stand-in for Pangle's PAGNativeAd (com.pangle.global:ads-sdk): a loaded native ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeAd {
}
