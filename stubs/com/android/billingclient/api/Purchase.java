// Stand-in for Play Billing Library's Purchase (com.android.billingclient:billing is not served).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * A purchase of one product. Only a test makes one (the stand-in store sells nothing); it starts
 * PURCHASED and not acknowledged.
 */
public final class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String productId;
    private final String productType;
    private final String purchaseToken;
    boolean acknowledged;

    public Purchase(String productId, String productType, String purchaseToken) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        // Always PURCHASED here; Play Billing's Purchase also reports PENDING or
        // UNSPECIFIED_STATE.
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    String getProductType() {
        return productType;
    }
}
