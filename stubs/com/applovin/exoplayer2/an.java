// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player.
package com.applovin.exoplayer2;

public interface an {
    /** The commands the player takes. */
    final class a_2 {
    }

    /** A position in the playback. */
    final class e_2 {
    }
}
