// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's DRM session events.
package com.applovin.exoplayer2.d;

public interface g_2 {
    /** Sends DRM session events to the registered listeners. */
    class a_2 {
    }
}
