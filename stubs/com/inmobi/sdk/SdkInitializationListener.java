// Stand-in for InMobi's SdkInitializationListener (com.inmobi.monetization:inmobi-ads).
package com.inmobi.sdk;

public interface SdkInitializationListener {
    /** Called when initialization ends; error is null on success. */
    void onInitializationComplete(Error error);
}
