// Stand-in for Chartboost's CacheError: why an ad was not cached.
package com.chartboost.sdk.events;

public final class CacheError {
    public enum Code {
        INTERNET_UNAVAILABLE, NO_AD_FOUND, SESSION_NOT_STARTED
    }

    private final Code code;

    public CacheError(Code code) {
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "CacheError: " + code.name();
    }
}
