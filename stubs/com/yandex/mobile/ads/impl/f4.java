// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.android:mobileads): reports the phases of an ad load.
package com.yandex.mobile.ads.impl;

import android.content.Context;

/**
 * This stand-in sends no reports, so each phase is accepted and dropped.
 */
public class f4 {

    public f4(Context context, d4 adLoadingPhasesManager) {
    }

    /** The report data of the load. */
    public void a(n5 reportData) {
    }

    /** The extra report parameters of the load. */
    public void a(m30 reportParameters) {
    }

    /** The load succeeded. */
    public void a() {
    }

    /** The load failed with the given description. */
    public void a(String failure) {
    }
}
