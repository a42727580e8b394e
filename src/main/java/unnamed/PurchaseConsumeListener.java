/*
 * productId is fixed at construction because the consume answer carries only the purchase token.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.quiz.apps.exam.pdd.kz.core.Billing;

/**
 * Once a consumable purchase is consumed (an OK answer), tells Billing that the product was bought.
 */
public final class PurchaseConsumeListener implements ConsumeResponseListener {
    public final String productId;

    public PurchaseConsumeListener(String productId) {
        this.productId = productId;
    }

    @Override
    public final void onConsumeResponse(BillingResult result, String purchaseToken) {
        // A null result or any code other than OK leaves Billing untouched, and nothing is retried
        // here.
        if (result == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        Billing.notifyPurchased(this.productId);
    }
}
