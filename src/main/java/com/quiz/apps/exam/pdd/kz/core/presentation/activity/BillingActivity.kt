/*
 * Base activity that creates a BillingHelper in onCreate and stops it in onDestroy. It calls
 * onFullVersionFound both from the helper's check callback and from Billing's stored purchase
 * state.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation.activity

import android.os.Bundle
import com.quiz.apps.exam.pdd.kz.core.Billing
import com.quiz.apps.exam.pdd.kz.core.BillingHelper
import com.quiz.apps.exam.pdd.kz.core.presentation.router.Router

/**
 * A screen that sells the full version. While it lives it holds a BillingHelper, and
 * onFullVersionFound runs when a full-version purchase is found for the user: on creation when
 * Billing already knows the purchase.
 */
abstract class BillingActivity<ROUTER : Router> : MvvmActivity<ROUTER>() {

    /**
     * Null before onCreate runs.
     */
    var billingHelper: BillingHelper? = null

    /**
     * Called when the full version turns out to be owned.
     */
    abstract fun onFullVersionFound()

    /**
     * Called when a purchase fails, with the store's response code and the cause.
     */
    abstract fun onErrorPurchase(response: Int, e: Exception)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingHelper = BillingHelper(this)
        // When this lambda runs is up to BillingHelper; it can come after the direct check below.
        billingHelper?.checkAvailablePurchase { onFullVersionFound() }
        if (Billing.isPurchased(Billing.PRODUCT_ID_INAPP_FULL_VERSION)) {
            onFullVersionFound()
        }
    }

    override fun onDestroy() {
        billingHelper?.stop()
        super.onDestroy()
    }
}
