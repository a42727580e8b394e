/*
 * Handles clicks for several fragments, with type choosing the fragment class and the action. Type
 * 0 logs a discount purchase event and starts the discount purchase through the host activity's
 * billing helper. Type 1 forwards to the settings view model, and any other value forwards to the
 * games view model. A fragment of the wrong class throws ClassCastException on click.
 */
package unnamed

import android.view.View

import com.google.firebase.analytics.FirebaseAnalytics
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.PurchasePromoActivity
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.DiscountFullVersionFragment
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.SettingsFragment
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.GamesFragment

class FragmentClickListener2(val fragment: MvvmFragment<*>, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> {
                val fragment: DiscountFullVersionFragment = fragment as DiscountFullVersionFragment
                FirebaseAnalytics.getInstance(fragment.requireActivity()).logEvent("discount_offer_purchase_start", null)
                val activity = fragment.activity as PurchasePromoActivity
                // If the host activity has no billing helper, the click only logs the event.
                activity.billingHelper?.buyDiscountFullVersion()
            }
            1 -> {
                val fragment: SettingsFragment = fragment as SettingsFragment
                fragment.viewModel.onWriteToDevClicked()
            }
            else -> {
                val fragment: GamesFragment = fragment as GamesFragment
                fragment.viewModel.onSmartTrainClicked()
            }
        }
    }
}
