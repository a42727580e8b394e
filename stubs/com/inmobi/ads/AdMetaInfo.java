// Stand-in for InMobi's AdMetaInfo (com.inmobi.monetization:inmobi-ads): the served ad's creative and bid.
package com.inmobi.ads;

public final class AdMetaInfo {
    private final String creativeID;
    private final double bid;

    AdMetaInfo(String creativeID, double bid) {
        this.creativeID = creativeID;
        this.bid = bid;
    }

    public String getCreativeID() {
        return creativeID;
    }

    public double getBid() {
        return bid;
    }
}
