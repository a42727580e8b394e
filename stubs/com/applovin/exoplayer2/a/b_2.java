// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's analytics listener and the event time it is told.
package com.applovin.exoplayer2.a;

public interface b_2 {
    /** The time and place in the playback at which an analytics event happened. */
    final class a_2 {
    }

    /** The set of analytics events that happened together. */
    final class b_3 {
    }
}
