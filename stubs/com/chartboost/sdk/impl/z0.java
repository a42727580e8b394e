// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): an ad request.
package com.chartboost.sdk.impl;

public class z0 {
    private final v adUnit;

    public z0(v adUnit) {
        this.adUnit = adUnit;
    }

    /** The ad unit the request got, or null. */
    public v a() {
        return adUnit;
    }
}
