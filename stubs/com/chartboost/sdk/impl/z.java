// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): told the named events of an ad unit's load.
package com.chartboost.sdk.impl;

public interface z {
    void a(z0 appRequest, String event);
}
