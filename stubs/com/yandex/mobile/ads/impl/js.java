// Stand-in for a Yandex Mobile Ads internal (com.yandex.android:mobileads): its bundled player's track selector.
package com.yandex.mobile.ads.impl;

import java.util.Collections;
import java.util.List;

public class js {
    /** The selector's parameters. */
    public static class c_2 {
    }

    /** A group of tracks of one kind. */
    public static class g_2 {
        /** Makes the tracks of one group that can be chosen. */
        public interface a_2 {
            List a(int rendererIndex, th1 group, int[] formatSupport);
        }
    }

    /** The tracks of the group that the parameters allow; the stand-in player offers none. */
    public static List i(c_2 parameters, int[] rendererSupport, int rendererIndex, th1 group, int[] formatSupport) {
        return Collections.emptyList();
    }
}
