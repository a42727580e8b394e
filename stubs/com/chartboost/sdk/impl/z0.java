// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): an ad request.
package com.chartboost.sdk.impl;

public class z0 {
    private v adUnit;

    /** The ad unit the request got, or null. */
    public v a() {
        return adUnit;
    }

    public void a(v adUnit) {
        this.adUnit = adUnit;
    }
}
