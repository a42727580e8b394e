// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a mediated network adapter wrapper.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class g_2 {
    private final String name;

    public g_2(String name) {
        this.name = name;
    }

    /** The text the wrapper's log lines start with: its network name in brackets. */
    public static String d(g_2 wrapper) {
        return "[" + wrapper.name + "] ";
    }

    /** The posted show step of the adapter's ad; the stand-in shows nothing. */
    public static void q(g_2 wrapper, MaxAdapterResponseParameters parameters, Activity activity) {
    }
}
