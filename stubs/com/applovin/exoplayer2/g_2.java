// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's bundleable value.
package com.applovin.exoplayer2;

import android.os.Bundle;

/** A value that can be rebuilt from a Bundle. */
public interface g_2 {
    /** Rebuilds a value from a Bundle. */
    interface a_2 {
        g_2 fromBundle_2(Bundle bundle);
    }
}
