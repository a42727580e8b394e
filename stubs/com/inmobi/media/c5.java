// Stand-in for an InMobi SDK internal (com.inmobi.monetization:inmobi-ads): its logger.
package com.inmobi.media;

import android.util.Log;

public class c5 {
    /** Logs an information line under the tag. */
    public void a(String tag, String message) {
        Log.i("InMobi", tag + ": " + message);
    }

    /** Logs a debug line under the tag. */
    public void b(String tag, String message) {
        Log.d("InMobi", tag + ": " + message);
    }

    /** Logs an error line under the tag. */
    public void e(String tag, String message) {
        Log.e("InMobi", tag + ": " + message);
    }
}
