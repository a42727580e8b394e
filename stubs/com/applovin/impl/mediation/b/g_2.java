// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a mediated ad's listener.
package com.applovin.impl.mediation.b;

public class g_2 {
    /** Told how loading the mediated ad ends. */
    public interface a_2 {
    }
}
