// Stand-in for InMobi's InMobiAdRequestStatus: why a request failed.
package com.inmobi.ads;

public final class InMobiAdRequestStatus {
    public enum StatusCode {
        NETWORK_UNREACHABLE, NO_FILL, REQUEST_INVALID, REQUEST_TIMED_OUT
    }

    private final StatusCode statusCode;

    public InMobiAdRequestStatus(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    /**
     * Gives the status code's name here, whereas InMobi gives a descriptive message.
     */
    public String getMessage() {
        return statusCode.name();
    }
}
