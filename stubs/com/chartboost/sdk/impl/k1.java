// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): loads the assets of an ad request.
package com.chartboost.sdk.impl;

public interface k1 {
    void a(z0 appRequest, String adTypeTraitsName, g1 assetDownloadedCallback, z adUnitLoaderCallback);
}
