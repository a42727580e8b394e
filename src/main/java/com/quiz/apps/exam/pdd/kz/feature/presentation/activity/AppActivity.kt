/*
 * Hosts the main screen, where a bottom navigation bar switches between section containers through
 * a BottomBarHistoryManager, above a banner ad area, with billing callbacks. setupViews registers
 * the purchase callback, reads the entry count, wires the navigation listeners, and then shows
 * either a review dialog or an interstitial depending on that count. subscribe sends the view
 * model's openSection commands either to the requested section or to the paywall. The section
 * history survives recreation through the saved-instance bundle under one fixed key. Once the full
 * version is owned, openHomeSection shows the profile and hides the banner and the pro tab.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.android.CASBannerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.core.ABHelper
import com.quiz.apps.exam.pdd.kz.core.Billing
import com.quiz.apps.exam.pdd.kz.core.presentation.BottomBarHistoryManager
import com.quiz.apps.exam.pdd.kz.core.presentation.activity.BillingActivity
import com.quiz.apps.exam.pdd.kz.core.presentation.base.IBottomBarActivity
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.PddMediator
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.ProfileMediator
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.TicketsMediator
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.kz.feature.di.AppFeatureComponent
import com.quiz.apps.exam.pdd.kz.feature.presentation.model.AppScreenSections
import com.quiz.apps.exam.pdd.kz.feature.presentation.router.AppRouter
import com.quiz.apps.exam.pdd.kz.feature.presentation.viewmodel.AppViewModel
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import com.quiz.apps.exam.pdd.kz.paywall.PaywallFragment
import javax.inject.Inject
import unnamed.NavigationSelectedListener
import unnamed.ReviewNegativeListener
import unnamed.ReviewPositiveListener

class AppActivity : BillingActivity<AppRouter>(), IBottomBarActivity,
    BottomBarHistoryManager.OnSelectedSectionChangedListener {

    /**
     * Launches the activity with an explicit intent that carries no extras.
     */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AppActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * These lateinit fields are filled by inject. Reading them earlier throws, so the container
     * lambdas in init can only run after injection.
     */
    @Inject lateinit var abHelper: ABHelper

    @Inject lateinit var pddMediator: PddMediator
    @Inject lateinit var profileMediator: ProfileMediator
    @Inject lateinit var settings: Settings
    @Inject lateinit var ticketsMediator: TicketsMediator

    override val layoutId = R.layout.activity_app
    /**
     * Built on first access from the base class's viewModelFactory. Within this activity, the
     * provider hands back the same instance across configuration changes.
     */
    private val viewModel: AppViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AppViewModel::class.java)
    }
    /**
     * The position of each container in the array below is the section number given to
     * openSection. Index 3 is the paywall, which subscribe opens directly.
     */
    val sectionHistoryManager: BottomBarHistoryManager

    init {
        // Mediators are injected later, so section containers are resolved lazily
        sectionHistoryManager = BottomBarHistoryManager(
            supportFragmentManager,
            R.id.appContainerLayout,
            this,
            arrayOf(
                { profileMediator.profileContainer },
                { ticketsMediator.ticketsContainer },
                { pddMediator.pddContainer },
                { PaywallFragment() }
            )
        )
    }

    /**
     * Users without the full version see ExitActivity launched before this activity finishes.
     * Full-version users only finish.
     */
    override fun closeScreen() {
        if (!settings.isFullVersionPurchased) {
            this.startActivity(Intent(this, ExitActivity::class.java))
        }
        this.finish()
    }

    override fun inject(diProvider: DiProvider) = AppFeatureComponent.init(diProvider).inject(this)

    /**
     * Back presses go to the section history, and super is not called, so the default back
     * handling does not run here.
     */
    override fun onBackPressed() {
        sectionHistoryManager.backSection()
    }

    override fun onErrorPurchase(response: Int, e: Exception) {
    }

    /**
     * Used once the full version is owned: shows the profile section and hides the banner
     * container. It also hides the fourth bottom-bar item, picked by index, so the menu order must
     * match.
     */
    fun openHomeSection() {
        sectionHistoryManager.openSection(AppScreenSections.PROFILE_SECTION.position)

        val quizAdLayout = findViewById<FrameLayout>(R.id.quizAdLayout)
        quizAdLayout.makeGone()


        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.appBottomBar)
        bottomNavigationView.menu.getItem(3).isVisible = false
    }

    override fun openTicketsSection() {
        turnSectionOn(AppScreenSections.TICKETS_SECTION.position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The safe call skips forwarding when no billing helper exists.
        billingHelper?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Registered in setupViews as the callback for the full-version product. The view model is
     * told first, then the UI switches to the home layout.
     */
    override fun onFullVersionFound() {
        viewModel.onFullVersionPurchased()
        openHomeSection()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        (savedInstanceState.getSerializable("HISTORY_STATE_KEY") as BottomBarHistoryManager.State?)?.let {
            sectionHistoryManager.state = it
        }
    }

    /**
     * Runs on every resume. Full-version users get the banner container hidden; others get an
     * adaptive banner sized to the screen, once.
     */
    override fun onResume() {
        super.onResume()
        if (settings.isFullVersionPurchased) {
            val quizAdLayout = findViewById<FrameLayout>(R.id.quizAdLayout)
            quizAdLayout.makeGone()
        } else if (findViewById<FrameLayout>(R.id.quizAdLayout).childCount == 0) {
            val mAdView = CASBannerView(applicationContext)
            val adSize = AdSize.getAdaptiveBannerInScreen(applicationContext)
            mAdView.setSize(adSize)
            mAdView.gravity = Gravity.CENTER
            findViewById<FrameLayout>(R.id.quizAdLayout).addView(mAdView)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The history state is written before super, under the same key that
        // onRestoreInstanceState reads.
        outState.putSerializable("HISTORY_STATE_KEY", sectionHistoryManager.state)
        super.onSaveInstanceState(outState)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // From here on, Billing calls onFullVersionFound whenever it reports this product as
        // purchased.
        Billing.addOnPurchased("com.quiz.apps.exam.pdd.kz.full_version_v1", ::onFullVersionFound)
        // The count is saved before getNumEntries is read below, so every check that follows sees
        // the value after this save.
        settings.saveNumEntries(this)
        if (!settings.isFullVersionPurchased) {
            val navView = findViewById<BottomNavigationView>(R.id.appBottomBar)
            // Users without the full version get a badge on the pro tab. Full-version users go
            // straight to the profile, with the banner and the pro tab hidden.
            navView.getOrCreateBadge(navView.menu.findItem(R.id.action_pro).itemId)
        } else {
            openHomeSection()
        }

        val navView = findViewById<BottomNavigationView>(R.id.appBottomBar)
        // Tapping the tab that is already selected resets that section instead of opening it
        // again.
        navView.setOnNavigationItemReselectedListener { sectionHistoryManager.resetSection() }
        navView.setOnNavigationItemSelectedListener(NavigationSelectedListener(this))
        val timesOfEntering = settings.getNumEntries(this)
        if (!settings.isFullVersionPurchased) {
            // Analytics events fire only for users without the full version, and only at exactly
            // 3, 7 or 21 entries.
            when (timesOfEntering) {
                3 -> {
                    FirebaseAnalytics.getInstance(this).logEvent("NUM_ENTRIES_3", null)
                }
                7 -> {
                    FirebaseAnalytics.getInstance(this).logEvent("NUM_ENTRIES_7", null)
                }
                21 -> {
                    FirebaseAnalytics.getInstance(this).logEvent("NUM_ENTRIES_21", null)
                }
            }
        }
        // The review dialog appears at entries 3, 7, 14 and 20 while the app is not marked as
        // rated, whether or not the full version is owned. It cannot be cancelled, so the user
        // must press one of its buttons.
        if ((timesOfEntering == 3 ||
            timesOfEntering == 7 ||
            timesOfEntering == 14 ||
            timesOfEntering == 20) && !settings.isAppRated) {
            AlertDialog.Builder(this)
                .setTitle(R.string.review_dialog_title)
                .setPositiveButton(R.string.review_dialog_positive, ReviewPositiveListener(this))
                .setNegativeButton(R.string.review_dialog_negative, ReviewNegativeListener)
                .setCancelable(false)
                .create()
                .show()
        } else {
            // When no review dialog is shown, an interstitial is requested on any entry after the
            // first.
            if (timesOfEntering > 1) {
                AdsManager.showInterstitialAfterSplash(this)
            }
        }
    }

    override fun subscribe() {
        viewModel.action.observe(this, {
            it.openSection?.let { command ->
                // Non-full-version users are sent to the paywall section on some entries
                if ((settings.getNumEntries(this) % 3 == 0 ||
                            settings.getNumEntries(this) == 2) &&
                    settings.getNumEntries(this) != 3 &&
                    !settings.isFullVersionPurchased) {
                    turnSectionOn(AppScreenSections.PRO_SECTION.position)
                } else {
                    turnSectionOn(command.data.position)
                }
            }
        })
    }

    /**
     * The number must match an AppScreenSections position, because getEnumByPosition maps it to
     * the tab whose selection is then synced. The section opens before the bottom bar is updated.
     */
    override fun turnSectionOn(sectionNumber: Int) {
        sectionHistoryManager.openSection(sectionNumber)
        val sectionEnum = AppScreenSections.getEnumByPosition(sectionNumber)
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.appBottomBar)
        bottomNavigationView.selectedItemId = sectionEnum.buttonId
    }
}
