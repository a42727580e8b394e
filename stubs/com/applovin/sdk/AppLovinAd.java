// Stand-in for AppLovin's AppLovinAd: one served ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
