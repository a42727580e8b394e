package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.quiz.apps.exam.pdd.kz.core.Billing;

/**
 * Once a subscription purchase is acknowledged (an OK answer), tells Billing that the product was
 * bought.
 */
public final class SubscriptionAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final String productId;

    public SubscriptionAcknowledgeListener(String productId) {
        this.productId = productId;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        if (result == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        Billing.notifyPurchased(this.productId);
    }
}
