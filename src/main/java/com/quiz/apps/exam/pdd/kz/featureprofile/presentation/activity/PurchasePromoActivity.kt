/*
 * Shows a discounted full-version offer through DiscountFullVersionFragment and logs a
 * discount_offer_view analytics event on every creation. It asks BillingHelper about a purchase.
 * When one is reported, the purchase is saved, the start activity is opened and this one finishes.
 * Activity results go to the helper, and the helper is stopped in onDestroy.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.quiz.apps.exam.pdd.kz.core.BillingHelper
import com.quiz.apps.exam.pdd.kz.core.presentation.activity.ContainerActivity
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.DiscountFullVersionFragment
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouter
import javax.inject.Inject

class PurchasePromoActivity : ContainerActivity() {

    @Inject
    lateinit var router: ProfileRouter

    @Inject
    lateinit var settings: Settings

    override val INIT_FRAGMENT_TAG_KEY = "PURCHASE_PROMO_INIT_FRAGMENT_TAG_KEY"

    var billingHelper: BillingHelper? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        billingHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is logged with null parameters on every onCreate, so a recreation such as a
        // rotation counts as another view.
        FirebaseAnalytics.getInstance(applicationContext)
            .logEvent("discount_offer_view", null)

        billingHelper = BillingHelper(this)
        // Saving happens before navigation, so the flag is set by the time the start activity
        // launches. finish() then drops this offer from the back stack.
        billingHelper?.checkAvailablePurchase {
            settings.saveFullVersionPurchased()
            router.openStartActivity(this)
            finish()
        }
    }

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    override fun onDestroy() {
        billingHelper?.stop()
        super.onDestroy()
    }

    override fun getInitFragment(): DiscountFullVersionFragment {
        return DiscountFullVersionFragment.newInstance()
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, PurchasePromoActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
