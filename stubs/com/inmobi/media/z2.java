// Stand-in for an InMobi SDK internal (com.inmobi.monetization:inmobi-ads): where caught exceptions are reported.
package com.inmobi.media;

import android.util.Log;

public class z2 {
    /** Logs the reported exception. */
    public void a(z1 report) {
        Log.w("InMobi", "Exception reported", report.exception);
    }
}
