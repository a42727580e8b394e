// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): the answer of one bidder.
package com.ironsource.mediationsdk.bidding;

public class e_2 {
    private final String instanceName;
    private final String instanceId;
    private final Object bid;
    private final long latency;
    private final String error;

    public e_2(String instanceName, String instanceId, Object bid, long latency, String error) {
        this.instanceName = instanceName;
        this.instanceId = instanceId;
        this.bid = bid;
        this.latency = latency;
        this.error = error;
    }

    /** The bid, or null when the bidder made none. */
    public Object a() {
        return bid;
    }

    /** Why the bidder made no bid. */
    public String b() {
        return error;
    }

    /** The bidder's instance name. */
    public String c() {
        return instanceName;
    }

    /** The bidder's instance id. */
    public String d() {
        return instanceId;
    }

    /** How long the bidder took to answer, in milliseconds. */
    public long e() {
        return latency;
    }
}
