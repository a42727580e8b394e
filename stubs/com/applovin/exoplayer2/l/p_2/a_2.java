// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's listener-set event, which is invoked on each listener.
package com.applovin.exoplayer2.l.p_2;

public interface a_2 {
    /** Delivers the event to one listener. */
    void invoke(Object listener);
}
