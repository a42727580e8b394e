/*
 * Routes a view click to one of three actions chosen by the type code given at construction. Codes
 * 0 and 1 run the stored target as a no-argument function. Any other code treats the target as the
 * full-version fragment: it logs a purchase-start analytics event, then starts a purchase through
 * both the activity's billing helper and the static billing call.
 */
package unnamed

import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.quiz.apps.exam.pdd.kz.core.Billing
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.FullVersionActivity
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.FullVersionFragment

class ClickActionListener(
    private val target: Any,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The target's runtime type must match the type code. A mismatched pair fails with a
        // ClassCastException only when the view is clicked, not at construction.
        when (type) {
            0 -> {
                // ExamDialog click action
                val function = target as (() -> Unit)
                function.invoke()
            }

            1 -> {
                // TicketItemView click listener
                val function = target as (() -> Unit)
                function.invoke()
            }

            else -> {
                val fragment = target as FullVersionFragment
                // The fragment must be attached to a FullVersionActivity here, because both
                // requireActivity and the cast below depend on it.
                FirebaseAnalytics.getInstance(fragment.requireActivity()).logEvent(
                    "main_offer_purchase_start",
                    null
                )
                (fragment.activity as FullVersionActivity).billingHelper?.buyFullVersion()
                // If billingHelper is null, the call above is skipped, but this static purchase
                // flow still launches.
                Billing.launchPurchaseFlowInapp(
                    fragment.activity,  // The activity making the call
                    "com.quiz.apps.exam.pdd.kz.full_version_v1" // The sku being purchased
                )
            }
        }
    }

}
