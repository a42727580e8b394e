// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): its bundled player's DRM session manager.
package com.monetization.ads.exo.drm;

public interface g_2 {
    /** A reference to an acquired session that is released when no longer needed. */
    interface b_2 {
        /** The reference that holds no session, so releasing it does nothing. */
        b_2 a = () -> {
        };

        void release();
    }
}
