// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): the priority of a download.
package com.chartboost.sdk.impl;

public enum k8 {
    NORMAL
}
