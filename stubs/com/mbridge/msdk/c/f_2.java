// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.oversea): the store of app settings.
package com.mbridge.msdk.c;

public class f_2 {
    /** The settings stored for the app id; the stand-in has no server, so none are stored. */
    public e_2 b(String appId) {
        return null;
    }
}
