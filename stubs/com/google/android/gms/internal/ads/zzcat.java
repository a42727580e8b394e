// Stand-in for a Google Mobile Ads SDK internal (play-services-ads-lite): its error log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzcat {
    /** Logs message and cause as an error under the "Ads" tag. */
    public static void zzh(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
