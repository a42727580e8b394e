// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a full screen ad manager whose posted step TaskRunnable4 runs.
package com.applovin.impl.sdk.b;

import com.applovin.impl.sdk.ad.e_2;

public class b_2 {
    /** The posted show step for the ad; the stand-in shows nothing. */
    public static void e(b_2 manager, e_2 ad, Runnable next) {
    }
}
