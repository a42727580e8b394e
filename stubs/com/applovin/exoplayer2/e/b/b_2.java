// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): one of its bundled player's extractors.
package com.applovin.exoplayer2.e.b;

import com.applovin.exoplayer2.e.h_2;

public class b_2 implements h_2 {
    /** The extractors this format offers; the stand-in player reads no media, so none. */
    public static h_2[] a() {
        return new h_2[0];
    }
}
