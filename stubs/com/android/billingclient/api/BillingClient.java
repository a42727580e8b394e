// Stand-in for Play Billing Library's BillingClient (com.android.billingclient:billing is not served).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A store that sells nothing: connecting succeeds, product queries answer OK with no details,
 * purchase queries answer OK with the purchases owned, and a purchase flow ends cancelled with no
 * purchase. Nothing is owned unless a test adds it with addOwnedPurchaseForTest; the client
 * connected last is told of it through its PurchasesUpdatedListener, as the store tells a running
 * app of a purchase made outside its own flow.
 */
public final class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    private static final List<Purchase> ownedPurchases = new ArrayList<>();
    private static BillingClient connected;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * Makes the store own purchase for this process and reports it, on the caller's thread, to the
     * client connected last; only tests call this.
     */
    public static void addOwnedPurchaseForTest(Purchase purchase) {
        ownedPurchases.add(purchase);
        if (connected != null) {
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            connected.purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup finishes on the caller's thread before this returns, and the stub never reports a
     * disconnect; Play Billing binds to the Play Store service and reports setup later on the main
     * thread.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        connected = this;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), new ArrayList<ProductDetails>());
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getProductType().equals(params.getProductType())) {
                purchases.add(purchase);
            }
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = find(params.getPurchaseToken());
        if (purchase == null) {
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED));
            return;
        }
        purchase.acknowledged = true;
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        Purchase purchase = find(params.getPurchaseToken());
        if (purchase == null) {
            listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken());
            return;
        }
        ownedPurchases.remove(purchase);
        listener.onConsumeResponse(result(BillingResponseCode.OK), params.getPurchaseToken());
    }

    /**
     * The flow ends at once as if the user cancelled it: no purchase is made.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult cancelled = result(BillingResponseCode.USER_CANCELED);
        // The listener hears of the cancel before this method returns; Play Billing returns OK
        // once its purchase screen opens and reports the outcome later.
        purchasesUpdatedListener.onPurchasesUpdated(cancelled, null);
        return cancelled;
    }

    private static Purchase find(String purchaseToken) {
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // A null listener still builds a client here, and the context given to newBuilder is
            // ignored; Play Billing's build throws IllegalArgumentException without a listener.
            return new BillingClient(listener);
        }
    }
}
