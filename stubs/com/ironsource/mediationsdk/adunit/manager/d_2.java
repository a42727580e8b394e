// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): an ad unit manager with bidding.
package com.ironsource.mediationsdk.adunit.manager;

import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.model.NetworkSettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d_2 {
    /** Where the manager's events are sent. */
    public final Events s = new Events();
    /** The ad unit's settings. */
    public final UnitSettings o = new UnitSettings();

    /** The user id of the requests; the stand-in's is empty. */
    public String h() {
        return "";
    }

    /** The event data of a network; the stand-in sends no events, so it holds nothing. */
    public Map<String, Object> q(NetworkSettings settings, AdapterBaseInterface adapter) {
        return new HashMap<>();
    }

    /** Loads the waterfall from the bid results; the stand-in loads nothing. */
    public void s(Map<String, Object> bids, List<Object> waterfall, String auctionLog) {
    }

    /** The events of the manager. */
    public static class Events {
        /** The bidding events. */
        public final Auction h = new Auction();
    }

    /** Bidding events; the stand-in sends none. */
    public static class Auction {
        /** The bid round ended after the given time. */
        public void a(long time) {
        }

        /** A bidder answered after the given time. */
        public void a(Map<String, Object> data, long time) {
        }

        /** A bidder made no bid for the reason. */
        public void a(Map<String, Object> data, long time, String reason) {
        }

        /** A bidder did not answer within the given time. */
        public void b(Map<String, Object> data, long time) {
        }

        /** The bid round failed for the reason. */
        public void a(String reason) {
        }
    }

    /** The settings of the ad unit. */
    public static class UnitSettings {
        /** The settings of the named network. */
        public NetworkSettings a(String networkName) {
            return new NetworkSettings();
        }

        /** The ad unit's name; the stand-in's is empty. */
        public String b() {
            return "";
        }
    }
}
