// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): the asset downloader.
package com.chartboost.sdk.impl;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Nothing is downloaded here: every download reports that it did not finish.
 */
public class e4 {
    /** Stops the downloads still waiting. */
    public void c() {
    }

    public void a(k8 priority, String url, AtomicInteger counter, e1 completion, String adTypeTraitsName) {
        completion.a(false);
    }
}
