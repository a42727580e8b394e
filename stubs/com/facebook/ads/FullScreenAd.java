// Stand-in for Meta Audience Network's FullScreenAd (com.facebook.android:audience-network-sdk).
package com.facebook.ads;

public interface FullScreenAd extends Ad {
    /** Builds the settings of a show. */
    interface ShowConfigBuilder {
    }
}
