// Stand-in for InMobi's InMobiSdk (com.inmobi.monetization:inmobi-ads).
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public class InMobiSdk {
    /**
     * The posted initialization step: the stand-in needs no setup, so it tells the listener that
     * initialization succeeded.
     */
    public static void a(Context context, SdkInitializationListener listener, String accountId, JSONObject consent) {
        if (listener != null) {
            listener.onInitializationComplete(null);
        }
    }
}
