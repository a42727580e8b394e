// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): its bundled player's DRM session.
package com.applovin.exoplayer2.d;

public interface f_2 {
    /** Takes a reference to the session; events go to the dispatcher when it is not null. */
    void a(g_2.a_2 eventDispatcher);

    /** Gives back a reference to the session; events go to the dispatcher when it is not null. */
    void b(g_2.a_2 eventDispatcher);
}
