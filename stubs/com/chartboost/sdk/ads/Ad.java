// Stand-in for Chartboost's Ad: an ad of one location, cached, then shown.
package com.chartboost.sdk.ads;

public interface Ad {
    void cache();

    void show();

    void clearCache();

    boolean isCached();
}
