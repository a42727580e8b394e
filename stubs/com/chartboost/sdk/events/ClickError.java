// Stand-in for Chartboost's ClickError: why a click was not handled.
package com.chartboost.sdk.events;

public final class ClickError {
    public enum Code {
        INTERNAL
    }

    private final Code code;

    public ClickError(Code code) {
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
