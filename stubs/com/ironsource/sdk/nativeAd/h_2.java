// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): a native ad's listener.
package com.ironsource.sdk.nativeAd;

public class h_2 {
    /** Told of the load result and of the show of a native ad. */
    public interface a_2 {
        /** The ad failed to load for the reason. */
        void a(String reason);

        /** The ad loaded with the data. */
        void a(c_2 data);

        /** The ad was shown. */
        void a();
    }
}
