// Stand-in for Chartboost's CacheEvent: the result of a cache request.
package com.chartboost.sdk.events;

public final class CacheEvent {
    private final String adID;

    public CacheEvent(String adID) {
        this.adID = adID;
    }

    /**
     * The cached ad's id; null when caching failed.
     */
    public String getAdID() {
        return adID;
    }
}
