package com.quiz.apps.exam.pdd.kz.core

import android.app.Activity
import android.content.Intent

/**
 * Holds the screen's activity, in which buyDiscountFullVersion starts the purchase flow.
 */
class BillingHelper(private val activity: Activity) {

    fun stop() {

    }

    fun buyFullVersion() {
    }

    /**
     * The discount offer sells the full version product.
     */
    fun buyDiscountFullVersion() {
        Billing.launchPurchaseFlowInapp(activity, Billing.PRODUCT_ID_INAPP_FULL_VERSION)
    }

    fun buyOneExam() {
    }

    fun checkAvailablePurchase(onFullVersionAvailableAction: () -> Unit) {
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
