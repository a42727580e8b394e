/*
 * Presents the full-version offer: creating the view logs a view event, starts a BillingHelper and
 * fills in the action card and price text. The helper's purchase check and a tap on the card both
 * run one method, which logs a start event and launches the in-app purchase. The helper lives
 * until onDestroy stops it.
 */
package com.quiz.apps.exam.pdd.kz.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.core.Billing
import com.quiz.apps.exam.pdd.kz.core.BillingHelper
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import javax.inject.Inject

class PaywallFragment : Fragment() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var settings: Settings
    var billingHelper: BillingHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_paywall, container, false)
        FirebaseAnalytics.getInstance(requireActivity())
            .logEvent("menu_paywall_offer_view", null)

        // Replaces any earlier helper each time the view is created, and hands the new helper the
        // purchase launcher as a callback.
        billingHelper = BillingHelper(requireActivity()).also {
            it.checkAvailablePurchase(::startFullVersionPurchaseFlow)
        }
        setupViews(view)
        return view
    }

    override fun onDestroy() {
        // The helper is null if no view was ever created, and then nothing is stopped.
        billingHelper?.stop()
        super.onDestroy()
    }

    private fun startFullVersionPurchaseFlow() {
        FirebaseAnalytics.getInstance(requireActivity())
            .logEvent("menu_paywall_offer_purchase_start", null)
        Billing.launchPurchaseFlowInapp(requireActivity(), "com.quiz.apps.exam.pdd.kz.full_version_v1")
    }

    fun setupViews(view: View) {
        view.findViewById<MaterialCardView>(R.id.paywallActionButtonLayout).setOnClickListener {
            startFullVersionPurchaseFlow()
        }

        // Uses the same product id as the purchase flow, so the two strings must change together;
        // the price fills the ad_description placeholder.
        val inappPrice = Billing.priceProductInapp("com.quiz.apps.exam.pdd.kz.full_version_v1")
        val str = getString(R.string.ad_description, inappPrice)
        view.findViewById<TextView>(R.id.adDescription).text = str
    }
}
