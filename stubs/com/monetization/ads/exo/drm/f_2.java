// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): its bundled player's DRM session events.
package com.monetization.ads.exo.drm;

public interface f_2 {
    /** Sends DRM session events to the registered listeners. */
    class a_2 {
        /** Tells the listeners that the session's keys were removed; the stand-in has none. */
        public void b() {
        }

        /** Tells the listeners that the session was released; the stand-in has none. */
        public void c() {
        }
    }
}
