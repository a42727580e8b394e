// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): the result of loading an ad's assets.
package com.chartboost.sdk.impl;

public enum h1 {
    SUCCESS,
    FAILURE,
    READY_TO_SHOW
}
