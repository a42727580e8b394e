// Stand-in for Play Billing Library's BillingResult (com.android.billingclient:billing is not served).
package com.android.billingclient.api;

/**
 * The response code of a store call; the debug message is read by nothing, so it is not kept.
 */
public final class BillingResult {

    private final int responseCode;

    private BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int responseCode;

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            return this;
        }

        public BillingResult build() {
            return new BillingResult(responseCode);
        }
    }
}
