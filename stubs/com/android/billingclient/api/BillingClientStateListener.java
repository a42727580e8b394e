// Stand-in for Play Billing Library's BillingClientStateListener (com.android.billingclient:billing is not served).
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
