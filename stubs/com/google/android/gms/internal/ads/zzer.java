// Stand-in for a Google Mobile Ads SDK internal (play-services-ads-lite): its tagged error log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzer {
    /** Logs message as an error under tag. */
    public static void zzf(String tag, String message) {
        Log.e(tag, message);
    }
}
