// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.android:mobileads): reports the phases of an ad load.
package com.yandex.mobile.ads.impl;

import android.content.Context;

/**
 * Keeps the report data and report parameters it is given, and whether the load succeeded or the
 * description of its failure.
 */
public class f4 {
    private n5 reportData;
    private m30 reportParameters;
    private boolean succeeded;
    private String failure;

    public f4(Context context, d4 adLoadingPhasesManager) {
    }

    public void a(n5 reportData) {
        this.reportData = reportData;
    }

    public void a(m30 reportParameters) {
        this.reportParameters = reportParameters;
    }

    /** The load succeeded. */
    public void a() {
        succeeded = true;
        failure = null;
    }

    /** The load failed with the given description. */
    public void a(String failure) {
        succeeded = false;
        this.failure = failure;
    }
}
