// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): the presenter of an ad, whose posted show step MultiTaskRunnable runs.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;

public class d_2 {
    /** The posted show step; the stand-in shows nothing here. */
    public static void b(Ad ad, AdCallback callback, String location, d_2 presenter) {
    }
}
