/*
 * Shows the profile screen: three progress bars for correct answers, finished tickets and
 * readiness, a count of incorrect answers, and buttons for the other modes. Each click is passed
 * to ProfileViewModel. The fragment watches two streams from it: state redraws the statistics, and
 * action opens a screen, a dialog, a share chooser or a snackbar. When the full version is owned,
 * either at setup or when a purchase callback fires, the buy button is swapped for the share
 * button. Data is reloaded in onStart so the numbers stay current each time the screen returns.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.card.MaterialCardView
import com.quiz.apps.exam.pdd.kz.core.Billing
import com.quiz.apps.exam.pdd.kz.core.BillingHelper
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.setVisible
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.showSnackbar
import com.quiz.apps.exam.pdd.kz.coreuikit.views.ModeItemView
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.featureprofile.R
import com.quiz.apps.exam.pdd.kz.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.view.ExamDialog
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.view.ProgressItemView
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.view.ProgressItemViewObject
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.viewmodels.ProfileViewModel
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouter
import javax.inject.Inject

class ProfileFragment : MvvmFragment<ProfileRouter>() {

    companion object {
        fun newInstance() = ProfileFragment()
    }

    override val layoutId = R.layout.fragment_profile

    /**
     * Read in setupViews to decide at once whether the buy button should be hidden.
     */
    @Inject
    lateinit var settings: Settings

    var billingHelper: BillingHelper? = null

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    /**
     * Created on first read and kept by ViewModelProviders for this fragment, so it lasts across
     * view recreation. viewModelFactory must already be set when any click or observer first reads
     * it.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(ProfileViewModel::class.java)
    }

    /**
     * Shows the exam confirmation dialog. Only its confirm callback goes back to the view model,
     * which then decides through an action which exam screen to open.
     */
    private fun showExamConfirmDialog() {
        // The cast needs the root of dialog_exam to be an ExamDialog, or a ClassCastException is
        // thrown. Inflating with a null parent means the root's layout params are not resolved
        // against a parent.
        val examDialog = LayoutInflater.from(context)
            .inflate(R.layout.dialog_exam, null) as ExamDialog

        examDialog.populate {
            viewModel.onStartExamConfirmClicked()
        }

        // context!! throws if the fragment is not attached when the action arrives.
        val dialog = AlertDialog.Builder(context!!)
            .setView(examDialog)
            .create()

        // A transparent window background lets the inflated view's own shape show in place of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The shown dialog is kept in messageDialog.
        messageDialog = dialog
    }


    /**
     * Hides the purchase entry and shows sharing in its place. Both buttons are set, so calling it
     * again gives the same result.
     */
    private fun showShareModeOnly() {
        requireView().run {
            findViewById<ModeItemView>(R.id.profileProButton).setVisible(false)
            findViewById<ModeItemView>(R.id.profileShareButton).setVisible(true)
        }
    }

    /**
     * The message text is built from this app's package name, so the store link always points at
     * the installed package.
     */
    private fun shareApp() {
        val message =
            "Лучшее приложение для подготовки к экзамену по ПДД, попробуй и ты!\nhttps://play.google.com/store/apps/details?id=${context!!.packageName}"

        openShareDialog(message)
    }

    /**
     * Runs each time the fragment starts, for example when a screen placed over it closes, so the
     * counts shown in subscribe are refreshed.
     */
    override fun onStart() {
        super.onStart()
        viewModel.updateData()
    }

    /**
     * A Fragment extension declared inside this class, so it can only be called here. The
     * parameter named url receives the whole share message and is sent as plain text through a
     * system chooser.
     */
    fun Fragment.openShareDialog(url: String) {
        ShareCompat.IntentBuilder.from(requireActivity())
            .setText(url)
            .setType("text/plain")
            .startChooser()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Registers a callback for this product id so the buttons swap as soon as a purchase
        // completes. The lambda gives null as its result.
        Billing.addOnPurchased(
            "com.quiz.apps.exam.pdd.kz.full_version_v1"
        ) {
            showShareModeOnly()
            null
        }
        // Covers a purchase made earlier, which the callback above would not report again.
        if (settings.isFullVersionPurchased) {
            showShareModeOnly()
        }

        requireView().findViewById<Toolbar>(R.id.profileToolbar).apply {
            // Clearing first stops the menu items from being added twice when the same toolbar is
            // set up again.
            menu.clear()
            inflateMenu(R.menu.m_profile)
            // Every menu item goes to settings, and returning true marks the click as handled.
            setOnMenuItemClickListener {
                viewModel.onSettingsClicked()
                true
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.profileIncorrectAnswersButton)
            .setOnClickListener {
                viewModel.onErrorsClicked()
            }
        requireView().findViewById<LinearLayoutCompat>(R.id.profileExamButton)
            .setOnClickListener {
                viewModel.onStartExamClicked()
            }
        requireView().findViewById<ModeItemView>(R.id.profileTrainButton).setOnClickListener {
            viewModel.onTrainClicked()
        }
        requireView().findViewById<ModeItemView>(R.id.profileSanctionsButton)
            .setOnClickListener {
                viewModel.onSanctionsClicked()
            }
        requireView().findViewById<ModeItemView>(R.id.profileRateButton)
            .setOnClickListener {
                viewModel.onRatedAppClicked()
            }
        requireView().findViewById<ModeItemView>(R.id.profileFavoritesButton)
            .setOnClickListener {
                viewModel.onFavoritesClicked()
            }
        requireView().findViewById<ModeItemView>(R.id.profileModesButton)
            .setOnClickListener {
                viewModel.onModesClicked()
            }
        // Sharing is done here in the fragment, with no view model step, because it only needs the
        // host activity.
        requireView().findViewById<ModeItemView>(R.id.profileShareButton)
            .setOnClickListener {
                shareApp()
            }
        requireView().findViewById<ModeItemView>(R.id.profileProButton)
            .setOnClickListener {
                viewModel.onBuyFullVersionClicked()
            }
    }

    override fun subscribe() {
        // A state with a null profileViewObject changes nothing and leaves the last values on
        // screen.
        viewModel.state.observe(this) {
            it.profileViewObject?.let { profileViewObject ->
                requireView().findViewById<TextView>(R.id.profileIncorrectAnswersView).text =
                    profileViewObject.incorrectAnswerCount

                // Fills the questions bar with correctAnswerCount out of questionCount, and the
                // subtitle shows the text form.
                requireView().findViewById<ProgressItemView>(R.id.profileQuestionsProgressView)
                    .populate(
                        ProgressItemViewObject(
                            title = getString(R.string.profile_questions),
                            subtitle = profileViewObject.questionsProgressValue,
                            maxValue = profileViewObject.questionCount,
                            currentValue = profileViewObject.correctAnswerCount
                        )
                    )

                requireView().findViewById<ProgressItemView>(R.id.profileTicketsProgressView)
                    .populate(
                        ProgressItemViewObject(
                            title = getString(R.string.profile_tickets),
                            subtitle = profileViewObject.completedTickets,
                            maxValue = profileViewObject.allTicketsValue,
                            currentValue = profileViewObject.completedTicketsValue
                        )
                    )

                // The maximum is fixed at 100, so readinessPercentValue is read as a percentage:
                // 45 fills 45 of 100.
                requireView().findViewById<ProgressItemView>(R.id.profileProgressView).populate(
                    ProgressItemViewObject(
                        title = getString(R.string.profile_readiness),
                        subtitle = profileViewObject.readinessPercent,
                        maxValue = 100,
                        currentValue = profileViewObject.readinessPercentValue,
                    )
                )
            }
        }
        // Each field of an action is checked on its own, so one action can set off several of
        // these branches, in the order written.
        viewModel.action.observe(this) { action ->
            if (action.openSettingsScreen != null) {
                router.openSettingsScreen(this)
            }
            if (action.showExamConfirmDialog != null) {
                showExamConfirmDialog()
            }
            if (action.openExamScreen != null) {
                router.openExamScreen(this)
            }
            if (action.openExamTimerScreen != null) {
                router.openExamTimerScreen(this)
            }
            if (action.openErrorsScreen != null) {
                router.openErrorsScreen(this)
            }
            // After opening the purchase screen, the buttons are swapped right away, just as
            // showShareModeOnly does.
            if (action.openFullVersionScreen != null) {
                router.openFullVersionScreen(this)
                requireView().run {
                    findViewById<ModeItemView>(R.id.profileProButton).setVisible(false)
                    findViewById<ModeItemView>(R.id.profileShareButton).setVisible(true)
                }
            }
            if (action.openTopicsScreen != null) {
                router.openTopicsScreen(this)
            }
            if (action.openFavoritesScreen != null) {
                router.openFavoritesScreen(this)
            }
            if (action.openModesScreen != null) {
                router.openModesScreen(this)
            }
            if (action.openSanctionsScreen != null) {
                router.openSanctionsScreen(this)
            }
            // The url sits in the wrapper's data field.
            action.openUrlScreen?.let { url ->
                router.openUrlScreen(this, url.data)
            }
            // Opens this app's own store page, found from the current package name.
            if (action.openGooglePlay != null) {
                val appPackageName = context!!.packageName
                router.openStoreScreen(this, appPackageName)
            }
            // The snackbar is anchored to the statistics card, and resId.data holds the message
            // resource.
            action.showToast?.let { resId ->
                requireView().findViewById<MaterialCardView>(R.id.profileStatisticsContainer)
                    .showSnackbar(resId.data)
            }
        }
    }
}
