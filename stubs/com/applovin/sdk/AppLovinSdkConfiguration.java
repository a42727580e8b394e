// Stand-in for AppLovin's AppLovinSdkConfiguration: what the SDK reports on start.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
