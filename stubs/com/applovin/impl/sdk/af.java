// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a helper run on the SDK instance.
package com.applovin.impl.sdk;

public class af {
    /** Runs the helper's posted step for the SDK instance; the stand-in has none. */
    public static void b(n_2 sdk) {
    }
}
