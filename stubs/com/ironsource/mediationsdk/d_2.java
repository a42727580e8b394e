// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): the repository of network adapters.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.model.NetworkSettings;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    /** The one repository. */
    public static d_2 b() {
        return INSTANCE;
    }

    /** The adapter of the network for the ad unit and user; the stand-in has no adapters. */
    public AdapterBaseInterface b(NetworkSettings settings, String adUnit, String userId) {
        return null;
    }
}
