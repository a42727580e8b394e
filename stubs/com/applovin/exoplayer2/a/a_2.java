// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's analytics collector.
package com.applovin.exoplayer2.a;

public class a_2 {
    /** Tells the analytics listener one event at the given event time; the stand-in player has no events. */
    public static void J(b_2.a_2 eventTime, b_2 listener) {
    }

    /** Tells the analytics listener of the player's new commands at the given event time; the stand-in player has none. */
    public static void v(b_2.a_2 eventTime, com.applovin.exoplayer2.an.a_2 commands, b_2 listener) {
    }
}
