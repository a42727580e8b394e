/*
 * Turns one click into one of three actions: starting the full-version purchase from the exam
 * timer screen, deleting statistics from settings, or going back in an activity. The listener
 * keeps nothing between clicks, and each click casts targetobj again according to method.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.quiz.apps.exam.pdd.kz.core.Billing
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.activity.ExamTimerActivity
import androidx.fragment.app.Fragment
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.SettingsFragment

class ExamTimerBuyClickListener(
  private val targetobj: Any,
  private val method: Int,
) : View.OnClickListener {

  override fun onClick(view: View) {
    // method fixes the expected type of targetobj: 0 needs an exam timer fragment, 1
    // SettingsFragment, anything else AppCompatActivity. A mismatched pair throws
    // ClassCastException on click.
    when (method) {
      0 -> {
        val fragment = targetobj as Fragment
        // The analytics event is logged before either purchase call, so it is recorded even if a
        // purchase call later throws.
        FirebaseAnalytics.getInstance(fragment.requireActivity()).logEvent(
            "timer_offer_purchase_start", null
        )

        (fragment.activity as ExamTimerActivity).billingHelper?.buyFullVersion()
        // This runs even when billingHelper is null, so this purchase flow is launched in every
        // case.
        Billing.launchPurchaseFlowInapp(fragment.activity, "com.quiz.apps.exam.pdd.kz.full_version_v1")
      }
      1 -> {
        val fragment = targetobj as SettingsFragment
        // The actual deletion is left to the fragment's view model.
        fragment.viewModel.onDeleteStatisticsClicked()
      }
      else -> (targetobj as AppCompatActivity).onBackPressed()
    }
  }
}
