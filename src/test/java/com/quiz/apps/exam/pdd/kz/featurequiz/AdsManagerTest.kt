/*
 * Follows the ad mediation through whole app starts. startApp and settleAds run the launcher and
 * let the mediation's background work finish, after which the tests read the flags and counters on
 * AdsManager and the CAS manager. The tests cover the privacy settings and the splash interstitial
 * of a second entry in the same process, the quiz countdown and the block a closed splash ad
 * leaves, the banner, a stored banner interval, and a test purchase that turns both ad types off.
 * After each test the purchase is consumed and newProcess resets state, so no test inherits
 * another's purchase or counters.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.android.CAS
import com.cleversolutions.ads.android.CASBannerView
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quiz.apps.exam.pdd.kz.core.Billing
import com.quiz.apps.exam.pdd.kz.core.assertUnlocked
import com.quiz.apps.exam.pdd.kz.core.testPurchase
import com.quiz.apps.exam.pdd.kz.diproviders.mediator.QuizMediator
import com.quiz.apps.exam.pdd.kz.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.activity.QuizActivity
import com.quiz.apps.exam.pdd.kz.closeAd
import com.quiz.apps.exam.pdd.kz.idleUntil
import com.quiz.apps.exam.pdd.kz.newProcess
import com.quiz.apps.exam.pdd.kz.nextStarted
import com.quiz.apps.exam.pdd.kz.section
import com.quiz.apps.exam.pdd.kz.settleAds
import com.quiz.apps.exam.pdd.kz.startApp
import com.velvovik.internal.impl.AdsSettingsImpl
import com.velvovik.internal.services.PreferencesProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The app's ads from its start: the start sets the privacy flags and builds the mediation; the
 * interstitials come after the splash, before quizzes and in the quiz flow; a purchase turns them off.
 */
@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {

    /**
     * The purchase token testPurchase is expected to carry, so the consume after each test finds
     * it.
     */
    private val token = "test-purchase"

    /** The store forgets a purchase made by a test, and the next test starts a new process. */
    @After
    fun refundTheTestPurchase() {
        // The consume result is ignored; a null billing client skips the call.
        Billing.billingClient?.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build()) { _, _ -> }
        newProcess()
    }

    /** A quiz started as the sections start one. */
    private fun AppActivity.startQuiz(mode: QuizMediator.(Activity) -> Unit = { openNonStopScreen(it) }): QuizActivity {
        (application as DiApp).diProvider.provideQuizMediator().mode(this)
        // The quiz is built from the very intent the mediator started, as if the system had
        // launched it.
        return Robolectric.buildActivity(QuizActivity::class.java, nextStarted(this)).setup().get()
    }

    @Test
    fun theSecondEntryShowsAnInterstitialAfterTheSplashThatTheUserCloses() {
        val first = startApp()
        settleAds()
        // The consent, CCPA and audience values are the ones the start sets before it builds the
        // mediation.
        assertEquals(1, CAS.settings.userConsent)
        assertEquals(2, CAS.settings.ccpaStatus)
        assertEquals(2, CAS.settings.taggedAudience)
        // The first entry already loads an interstitial, ready for the next entry.
        assertTrue(AdsManager.interstitialLoaded)
        assertTrue(AdsManager.mediationManager.isInterstitialReady)
        // The first entry shows no ad.
        assertNull(shadowOf(first).nextStartedActivity)

        // sameProcess = true keeps AdsManager's state from the first start, which makes this the
        // second entry.
        val second = startApp(sameProcess = true)
        settleAds()
        assertTrue(AdsManager.mediationManager.isFullscreenAdVisible)
        // Closing the splash ad leaves interstitialBlocked set, which holds back quiz ads until a
        // quiz-flow ad has closed.
        closeAd(second)
        settleAds()
        assertFalse(AdsManager.mediationManager.isFullscreenAdVisible)
        assertTrue(AdsManager.interstitialBlocked)
        // The next ad loads after the close.
        assertTrue(AdsManager.mediationManager.isInterstitialReady)
    }

    @Test
    fun quizAdsFollowTheirCountdownAndAfterTheSplashAdWaitForAQuizFlowAd() {
        val main = startApp()
        settleAds()
        // First entry: three quiz starts go by without an ad, the fourth shows one.
        repeat(3) { main.startQuiz() }
        // Three quiz starts have gone by and no ad activity has started.
        settleAds()
        assertNull(shadowOf(main).nextStartedActivity)
        main.startQuiz()
        settleAds()
        closeAd(main)
        settleAds()
        // With the ad closed the countdown stands at 1.
        assertEquals(1, AdsManager.quizAdCountdown)

        // After the splash ad closes, quiz ads wait until a quiz-flow ad (here: the result's) has closed.
        val again = startApp(sameProcess = true)
        settleAds()
        closeAd(again)
        settleAds()
        repeat(2) { again.startQuiz() }
        val marathon = again.startQuiz { openMarathonScreen(it) }
        // The marathon's timer view being shown marks its screen as running before the ads are
        // settled.
        idleUntil { marathon.findViewById<View>(R.id.quizTimerView)?.isShown == true }
        settleAds()
        // Three more quiz starts show no ad while the splash ad's block holds.
        assertNull(shadowOf(again).nextStartedActivity)
        // 31 seconds pass the marathon's 30 s per question, ending it on its result, whose ad is
        // the quiz-flow ad that lifts the block once closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        settleAds()
        closeAd(marathon)
        settleAds()
        assertFalse(AdsManager.interstitialBlocked)

        // The next quiz start counts down; leaving that quiz (it is finishing) shows a quiz-flow ad.
        val left = again.startQuiz { openTicketScreen(it, 1) }
        settleAds()
        assertNull(shadowOf(again).nextStartedActivity)
        // Leaving asks for confirmation; the positive button leaves the ticket, and leaving shows
        // a quiz-flow ad that closeAd closes.
        left.onBackPressedDispatcher.onBackPressed()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(left.isFinishing)
        closeAd(left)
        settleAds()
        // Once that ad closes, the next interstitial loads.
        assertTrue(AdsManager.mediationManager.isInterstitialReady)
    }

    @Test
    fun theMainScreensBannerShowsAnAd() {
        val main = startApp()
        settleAds()
        // The banner is the first child of quizAdLayout, and the view it loaded is its own first
        // child.
        val banner = main.findViewById<FrameLayout>(com.quiz.apps.exam.pdd.kz.R.id.quizAdLayout).getChildAt(0)
        assertTrue((banner as CASBannerView).getChildAt(0) is AdView)
    }

    /** The bundled configuration sets no banner interval, so the one stored by an earlier run stays. */
    @Test
    fun theBannerIntervalStoredByAnEarlierRunIsRestored() {
        // 45 is stored under the mediation's banner interval key before the start, with commit so
        // it is written before startApp reads it.
        PreferencesProvider.getPreferences(RuntimeEnvironment.getApplication()).edit()
            .putInt(AdsSettingsImpl.PREFS_BANNER_INTERVAL, 45).commit()
        // The finally puts the interval back to -1, so a later start in this process does not
        // inherit 45 even if an assertion fails.
        try {
            startApp()
            settleAds()
            assertEquals(45, CAS.settings.bannerRefreshInterval)
        } finally {
            (CAS.settings as AdsSettingsImpl).bannerRefreshInterval = -1
        }
    }

    @Test
    fun aPurchaseOnThePaywallUnlocksTheFullVersionWithBothAdTypesOffAndALaterStartFindsItAndShowsNoAd() {
        // Ads count as off only when neither banner nor interstitial is enabled in the mediation.
        fun adsOff() = listOf(AdType.Banner, AdType.Interstitial).none { AdsManager.mediationManager.isEnabled(it) }
        val main = startApp()
        settleAds()
        // Selecting the pro item opens the paywall before the store reports the owned test
        // purchase.
        main.findViewById<BottomNavigationView>(com.quiz.apps.exam.pdd.kz.R.id.appBottomBar).selectedItemId =
            com.quiz.apps.exam.pdd.kz.R.id.action_pro
        val purchase = testPurchase()
        BillingClient.addOwnedPurchaseForTest(purchase)
        settleAds()
        // The store reporting the purchase leads the app to acknowledge it, turn both ad types off
        // and unlock the full version.
        assertTrue(purchase.isAcknowledged)
        assertTrue(adsOff())
        main.assertUnlocked()
        // Section 3 of the bottom bar is hidden once the full version is unlocked.
        assertTrue(main.section(3)!!.isHidden)

        // A later start, in a new process, finds the purchase; its second entry would show an ad after the splash.
        val later = startApp()
        // The wait lasts until the purchase check has turned both ad types off, before the ads are
        // settled.
        idleUntil(::adsOff)
        settleAds()
        later.assertUnlocked()
        // No ad starts, yet the mediation manager is still built.
        assertNull(shadowOf(later).nextStartedActivity)
        assertNotNull(CAS.manager)
    }
}
