// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): its bundled player's listener-set event, which is invoked on each listener.
package com.yandex.mobile.ads.impl;

public class uc0 {
    /** Delivers the event to one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }
}
