// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): a video surface whose texture step TaskRunnable2 runs.
package com.yandex.mobile.ads.impl;

import android.graphics.SurfaceTexture;

public class de1 {
    /** Takes the new surface texture; the stand-in plays no video, so it is not kept. */
    public static void b(de1 surface, SurfaceTexture texture) {
    }
}
