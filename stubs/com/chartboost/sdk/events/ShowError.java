// Stand-in for Chartboost's ShowError: why an ad did not show.
package com.chartboost.sdk.events;

public final class ShowError {
    public enum Code {
        INTERNET_UNAVAILABLE, NO_CACHED_AD, NO_HOST_ACTIVITY
    }

    private final Code code;
    private final Exception exception;

    public ShowError(Code code, Exception exception) {
        this.code = code;
        this.exception = exception;
    }

    public Code getCode() {
        return code;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "ShowError: " + code.name();
    }
}
