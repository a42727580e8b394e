// Stand-in for Unity's BiddingBaseManager (com.unity3d.ads:unity-ads), whose posted steps the dispatchers run.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    /** The posted signal collection step; the stand-in collects no signals. */
    public static void a(BiddingBaseManager manager) {
    }

    /** The posted step that hands on collected signals; the stand-in sends none. */
    public static void c(BiddingBaseManager manager, BiddingSignals signals) {
    }
}
