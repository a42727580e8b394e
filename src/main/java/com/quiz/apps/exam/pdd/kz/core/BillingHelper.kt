package com.quiz.apps.exam.pdd.kz.core

import android.app.Activity
import android.content.Intent

/**
 * The activity is only a constructor parameter; no instance keeps a reference to it.
 */
class BillingHelper(activity: Activity) {

    fun stop() {

    }

    fun buyFullVersion() {
    }

    fun buyDiscountFullVersion() {
    }

    fun buyOneExam() {
    }

    fun checkAvailablePurchase(onFullVersionAvailableAction: () -> Unit) {
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
