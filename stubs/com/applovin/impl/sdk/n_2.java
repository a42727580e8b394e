// Stand-in for AppLovin's internal SDK core (com.applovin.impl.sdk.n, renamed n_2 by the decompiler): holds the internal settings.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.c.c;

public final class n_2 {
    private final c settings = new c();

    /**
     * The internal settings.
     */
    public c BP() {
        return settings;
    }
}
