// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's media source.
package com.applovin.exoplayer2.h;

public interface p_2 {
    /** The id of one media period of the source. */
    class a_2 {
    }
}
