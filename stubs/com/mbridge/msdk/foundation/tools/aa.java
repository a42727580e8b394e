// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.oversea): its logger.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class aa {
    /** Logs an error line under the tag. */
    public static void a(String tag, String message) {
        Log.e(tag, message);
    }
}
