// Stand-in for AppLovin's AppLovinAdVideoPlaybackListener (the placeholder ads play no video).
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
