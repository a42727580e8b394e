// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a mediation task whose posted step TaskRunnable4 runs.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.b.g_2;
import com.applovin.impl.mediation.b.h_2;

public class b_2 {
    /** The posted load step of the ad; the stand-in mediates no networks. */
    public static void a(b_2 task, h_2 ad, g_2.a_2 listener) {
    }
}
