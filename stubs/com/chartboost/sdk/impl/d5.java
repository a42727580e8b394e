// Stand-in for a Chartboost SDK internal (com.chartboost:chartboost-sdk): hands download completions to their handlers.
package com.chartboost.sdk.impl;

public class d5 {
    private static final d5 INSTANCE = new d5();

    public static d5 a() {
        return INSTANCE;
    }

    /** The handler a download reports to; it is called on the downloader's thread. */
    public e1 a(e1 handler) {
        return handler;
    }
}
