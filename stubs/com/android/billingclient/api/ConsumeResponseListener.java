// Stand-in for Play Billing Library's ConsumeResponseListener (com.android.billingclient:billing is not served).
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
