/*
 * Receives the billing library's answer to a purchase acknowledgement. Only when the response code
 * is OK does it pass the token stored at construction to Billing.notifyPurchased.
 */
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.quiz.apps.exam.pdd.kz.core.Billing;

public final class PurchaseAcknowledgeListener implements
        AcknowledgePurchaseResponseListener {
    public final String purchaseToken;

    public PurchaseAcknowledgeListener(String tokenIn) {
        this.purchaseToken = tokenIn;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        // A null result, or any code other than OK, returns at once, with no retry and no report.
        if (result == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        Billing.notifyPurchased(this.purchaseToken);
    }
}
