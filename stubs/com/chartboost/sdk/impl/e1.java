// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): told whether a download finished.
package com.chartboost.sdk.impl;

public interface e1 {
    void a(boolean success);
}
