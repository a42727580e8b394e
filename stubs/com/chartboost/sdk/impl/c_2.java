// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): the loader of an ad, whose posted load step InitRunnable runs.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;

public class c_2 {
    /** The posted load step; the stand-in loads nothing here. */
    public static void a(Ad ad, c_2 loader, String location, String bidResponse) {
    }
}
