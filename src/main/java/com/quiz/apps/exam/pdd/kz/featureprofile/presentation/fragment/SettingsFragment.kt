/*
 * Drives the settings screen: button clicks and control changes are forwarded to
 * SettingsViewModel, and subscribe observes two streams from it. The state stream repaints the
 * answer-timing radio group and the confirm-exit switch. The action stream carries one-off
 * requests, which become router navigation, a snackbar, a confirmation dialog or a change to the
 * purchase button's visibility. The view model is built lazily from viewModelFactory on first
 * access, so the listener fields can reference it at construction without creating it.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.lifecycle.ViewModelProviders
import com.quiz.apps.exam.pdd.kz.core.BillingHelper
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.setVisible
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.showSnackbar
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featureprofile.R
import com.quiz.apps.exam.pdd.kz.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouter
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.viewmodels.SettingsViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_settings.*
import unnamed.FragmentClickListener

class SettingsFragment : MvvmFragment<ProfileRouter>() {

  override val layoutId: Int
    get() = R.layout.fragment_settings

  /**
   * ViewModelProviders scopes the instance to this fragment, so the same SettingsViewModel
   * survives configuration changes.
   */
  private val viewModelLazy = lazy { ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java) }
  internal val viewModel by viewModelLazy
  var billingHelper: BillingHelper? = null

  internal val needConfirmExitSwitchListener: (Boolean) -> Unit = {
    viewModel.onConfirmExitFromTicketClicked(it)
  }

  /**
   * Only the two known button ids reach the view model; any other id, such as -1 when the group is
   * cleared, is ignored.
   */
  private val showingCorrectAnswerRadioGroupListener: (Int) -> Unit = {
    if (it == R.id.settingsShowingCorrectAnswerAfterQuestionButton) {
      viewModel.onShowingCorrectAnswerAfterQuestionClicked()
    } else if (it == R.id.settingsShowingCorrectAnswerAfterQuestionsButton) {
      viewModel.onShowingCorrectAnswerAfterQuestionsClicked()
    }
  }

  @Inject
  lateinit var settings: Settings

  override fun setupViews(savedInstanceState: Bundle?) {

    getSupportActivity {

      setSupportActionBar(settingsToolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
      // Up navigation goes to the view model instead of the activity's default handling.
      settingsToolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
    }


    settingsRateAppButton.setOnClickListener { viewModel.onRateAppClicked() }
    settingsShareAppButton.setOnClickListener(FragmentClickListener(this, 1))
    settingsWriteToDevButton.setOnClickListener { viewModel.onWriteToDevClicked() }
    settingsGoToPrivacyButton.setOnClickListener { viewModel.onGoToPrivacyClicked() }
    settingsDeleteStatisticsButton.setOnClickListener { viewModel.onDeleteStatisticsClicked() }
    settingsPurchaseFullVersionButton.setOnClickListener { viewModel.onPurchaseFullVersionClicked() }
  }

  override fun subscribe() {
    viewModel.state.observe(this) {
      // The checked state is set before the listener is attached, so the first render does not
      // echo back into the view model.
      settingsShowingErrorsRadioGroup.check(
        if (it.needShowingErrorAfterQuestion) {
          R.id.settingsShowingCorrectAnswerAfterQuestionButton
        } else {
          R.id.settingsShowingCorrectAnswerAfterQuestionsButton
        }
      )
      settingsShowingErrorsRadioGroup.setOnCheckedChangeListener { _, checkedId ->
        showingCorrectAnswerRadioGroupListener(checkedId)
      }

      settingsConfirmExitFromTicketButton.apply {
        // Same order as the radio group: the value is set first, then the listener.
        isChecked = it.needConfirmExitFromTicket
        setOnCheckedChangeListener { _, checked -> needConfirmExitSwitchListener(checked) }
      }
    }

    // Each action field is nullable and checked independently, so one action can trigger several
    // effects in this order.
    viewModel.action.observe(this) {
      if (it.openGooglePlay != null) {
        // context!! throws if the fragment is detached when the action arrives; the app's own
        // package name is passed as the store target.
        router.openStoreScreen(this, context!!.packageName)
      }
      if (it.openMailApp != null) {
        // The mail data is a pair whose first and second values are passed to the router in that
        // order.
        router.openEmailScreen(this, it.openMailApp.data.first, it.openMailApp.data.second)
      }

      if (it.openPrivacyPolicy != null) {
        router.openUrlScreen(this, it.openPrivacyPolicy.data)
      }

      if (it.showToast != null) {
        settingsDeleteStatisticsButton.showSnackbar(it.showToast.data)
      }

      if (it.closeScreen != null) {
        getActivity { activity ->
          router.moveToBack(activity)
        }
      }

      if (it.confirmStatisticsDelete != null) {
        // Despite its name, this dialog asks the user to confirm deleting statistics.
        showConfirmExitDialog()
      }

      if (it.canPurchase != null) {
        settingsPurchaseFullVersionButton.setVisible(it.canPurchase.data)
      }

      if (it.openFullVersionScreen != null) {
        router.openFullVersionScreen(this)
      }

      // The start builds everything again from the reset data.
      if (it.openStartScreen != null) {
        getActivity { activity ->
          router.openStartActivity(activity)
          // Finishing the current activity after launching the start one keeps the settings screen
          // from remaining underneath it.
          activity.finish()
        }
      }
    }
  }

  /**
   * Yes and No each report back to the view model, and the shown dialog is stored in
   * messageDialog.
   */
  private fun showConfirmExitDialog() {
    with(AlertDialog.Builder(context!!)
      .setMessage(R.string.settings_statistics_confirm)
      .setPositiveButton(R.string.settings_statistics_confirm_yes) { _, _ -> viewModel.onConfirmDeleteStatisticsClicked() }
      .setNegativeButton(R.string.settings_statistics_confirm_no) { _, _ -> viewModel.onDeleteCancel() }
      .create())
    {
      show()
      messageDialog = this
    }
  }

  override fun inject(diProvider: DiProvider) {
    ProfileComponent.init(diProvider).inject(this)
  }

  /**
   * Shares the given text through a system chooser as plain text; requireActivity throws if the
   * fragment is not attached.
   */
  fun openShareDialog(url: String) {
    ShareCompat.IntentBuilder
      .from(requireActivity())
      .setText(url)
      .setType("text/plain")
      .startChooser()
  }

  companion object {
    fun newInstance(): SettingsFragment {
      return SettingsFragment()
    }
  }
}
