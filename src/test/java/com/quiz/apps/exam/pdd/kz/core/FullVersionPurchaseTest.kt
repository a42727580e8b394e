/*
 * Tests the full-version purchase on the whole app, started by startApp. testPurchase builds the
 * store-side purchase with the shared TOKEN, and assertUnlocked checks every place where the
 * unlock shows. The @After step consumes that token and then resets the statics.
 */
package com.quiz.apps.exam.pdd.kz.core

import android.os.Looper
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.StartActivity
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import com.quiz.apps.exam.pdd.kz.newProcess
import com.quiz.apps.exam.pdd.kz.section
import com.quiz.apps.exam.pdd.kz.startApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

private const val TOKEN = "test-purchase"

/** The full version as the store reports it bought, by the test (AdsManagerTest refunds the same token). */
fun testPurchase() = Purchase(Billing.PRODUCT_ID_INAPP_FULL_VERSION, BillingClient.ProductType.INAPP, TOKEN)

/** The full version is stored and the ads flag set; the main screen hides its paywall item and banner and shows home. */
fun AppActivity.assertUnlocked() {
    assertTrue(Settings(this).isFullVersionPurchased)
    assertTrue(AdsManager.fullVersionPurchased)
    // Item 3 is the fourth bottom-bar item, the one the paywall test reaches as action_pro; it
    // must be hidden once the full version is unlocked.
    assertFalse(findViewById<BottomNavigationView>(R.id.appBottomBar).menu.getItem(3).isVisible)
    assertEquals(View.GONE, findViewById<View>(R.id.quizAdLayout).visibility)
    assertFalse(section(0)!!.isHidden)
}

/**
 * The purchase of the full version as the app runs it from its launcher: the buy buttons run a
 * purchase flow that the store ends unpaid, and only a purchase the store reports (made by the
 * test) unlocks the full version; the purchase reported on the main screen is in AdsManagerTest.
 */
@RunWith(RobolectricTestRunner::class)
class FullVersionPurchaseTest {

    private val app = RuntimeEnvironment.getApplication()
    private val settings = Settings(app)

    /** The store forgets a purchase made by a test, and the next test starts a new process. */
    @After
    fun refundTheTestPurchase() {
        // Runs before newProcess, which nulls Billing.billingClient; ?. skips the consume when no
        // test reached billing, and the result callback is ignored.
        Billing.billingClient?.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(TOKEN).build()) { _, _ -> }
        newProcess()
    }

    /** A copy of the logged events, which the mediation's thread may add to meanwhile. */
    private fun events() = FirebaseAnalytics.getInstance(app).events.let { synchronized(it) { it.toList() } }

    @Test
    fun paywallBuyFromTheStartEndsUnpaidWithTheAppUnchanged() {
        val main = startApp()
        val bottomBar = main.findViewById<BottomNavigationView>(R.id.appBottomBar)
        // Counts the events logged so far, so only events from the selection and tap that follow
        // are compared.
        val before = events().size
        bottomBar.selectedItemId = R.id.action_pro
        main.findViewById<View>(R.id.paywallActionButtonLayout).performClick()
        // Runs the work that the selection and tap posted to the main thread before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        // Filtering by the menu_paywall prefix drops other events logged meanwhile, such as those
        // of the ads.
        assertEquals(
            listOf("menu_paywall_offer_view", "menu_paywall_offer_purchase_start"),
            events().drop(before).filter { it.startsWith("menu_paywall") }
        )
        // Nothing changed: no stored purchase, Billing reports none, and the paywall section and
        // its bar item remain.
        assertFalse(settings.isFullVersionPurchased)
        assertFalse(Billing.isPurchased(Billing.PRODUCT_ID_INAPP_FULL_VERSION))
        assertFalse(main.section(3)!!.isHidden)
        assertTrue(bottomBar.menu.getItem(3).isVisible)
        assertFalse(main.isFinishing)
    }

    @Test
    fun aPurchaseReportedWhileNoScreenListensIsFoundByTheNextStart() {
        // Called here because the later startApp is told sameProcess and so does not reset.
        newProcess()
        // Only the start screen runs, with no main screen listening, before the store reports the
        // purchase.
        Robolectric.buildActivity(StartActivity::class.java).setup()
        // From here on the store reports the purchase, which the later start must find.
        BillingClient.addOwnedPurchaseForTest(testPurchase())
        startApp(sameProcess = true).assertUnlocked()
    }

    @Test
    fun theMainScreenStoresTheRemoteConfigExperiment() {
        // Stores a value other than DISABLED first, so the check that follows shows that the main
        // screen wrote the experiment rather than leaving the old value.
        settings.save(ExperimentsIds.ONE_EXAM, ExperimentsValues.ONE_EXAM_WITH_PURCHASE)
        startApp()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ExperimentsValues.DISABLED, settings.get(ExperimentsIds.ONE_EXAM))
    }
}
