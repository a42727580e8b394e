// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): told the result of an asset download.
package com.chartboost.sdk.impl;

public interface g1 {
    void a(z0 appRequest, h1 result);
}
