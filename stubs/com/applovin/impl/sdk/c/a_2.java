// Stand-in for AppLovin's internal setting groups (com.applovin.impl.sdk.c.a, renamed a_2 by the decompiler).
package com.applovin.impl.sdk.c;

public enum a_2 {
    aJn
}
