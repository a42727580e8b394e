// Stand-in for an InMobi SDK internal (com.inmobi.monetization:inmobi-ads): a caught exception as it is reported.
package com.inmobi.media;

public class z1 {
    public final Exception exception;

    public z1(Exception exception) {
        this.exception = exception;
    }
}
