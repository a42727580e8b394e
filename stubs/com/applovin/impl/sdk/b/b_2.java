// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a full screen ad manager whose posted step and dialog clicks the dispatchers run.
package com.applovin.impl.sdk.b;

import android.content.DialogInterface;

import com.applovin.impl.sdk.ad.e_2;

public class b_2 {
    /** The posted show step for the ad; the stand-in shows nothing. */
    public static void e(b_2 manager, e_2 ad, Runnable next) {
    }

    /** Handles a click on a button of the manager's dialog; the stand-in shows no dialog. */
    public static void c(b_2 manager, DialogInterface dialog, int which) {
    }
}
