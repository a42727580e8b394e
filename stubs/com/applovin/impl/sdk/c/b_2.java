// Stand-in for AppLovin's internal setting key (com.applovin.impl.sdk.c.b, renamed b_2 by the decompiler): every key, by name, in the private static map b.
package com.applovin.impl.sdk.c;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    private static final Map<String, b_2> b = new HashMap<>();

    static {
        b.put("mra", new b_2());
        b.put("auto_init_mediation_debugger", new b_2());
    }

    private b_2() {
    }
}
