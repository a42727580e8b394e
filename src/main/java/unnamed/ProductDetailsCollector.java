/*
 * The latch is counted down once per answer, so a waiter on a latch made for three queries resumes
 * after the third answer. Entries go into the shared map as they arrive, and a later answer for
 * the same product id replaces the earlier entry.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.quiz.apps.exam.pdd.kz.core.Billing;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Collects the answer of one product details query into Billing.productDetailsMap, keyed by
 * product id. Every answer counts the latch down, failed ones too, so the waiting task always ends.
 */
public final class ProductDetailsCollector implements ProductDetailsResponseListener {
    public final CountDownLatch latch;

    public ProductDetailsCollector(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetailsList) {
        // An OK code with an empty list stores nothing, and so does a null list.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
            for (ProductDetails productDetails : productDetailsList) {
                Billing.productDetailsMap.put(productDetails.getProductId(), productDetails);
            }
        }
        latch.countDown();
    }
}
