// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a value of its bundled player and two of its parts, rebuilt from bundles.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ab {
    /** One part; the stand-in keeps none of its fields. */
    public static class c_2 implements g_2 {
        /** Rebuilds the part from a bundle; there are no fields to read. */
        public static c_2 a(Bundle bundle) {
            return new c_2();
        }
    }

    /** Another part; the stand-in keeps none of its fields. */
    public static class e_2 implements g_2 {
        /** Rebuilds the part from a bundle; there are no fields to read. */
        public static e_2 a(Bundle bundle) {
            return new e_2();
        }
    }
}
