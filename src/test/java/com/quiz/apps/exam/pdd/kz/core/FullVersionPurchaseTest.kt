package com.quiz.apps.exam.pdd.kz.core

import android.app.Activity
import android.content.Intent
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The purchase of the full version as the app runs it from its launcher: the start connects
 * billing and syncs the stored flag, the buy buttons run a purchase flow that the store ends
 * unpaid, and only a purchase the store reports (made by the test) unlocks the full version.
 */
@RunWith(RobolectricTestRunner::class)
class FullVersionPurchaseTest {

    private val app = RuntimeEnvironment.getApplication()
    private val settings = Settings(app)
    private val token = "test-purchase"

    /** Billing and the ads flag live for the process: each test starts as a fresh install. */
    @Before
    fun freshProcess() {
        Billing.billingClient = null
        Billing.purchaseMap.clear()
        Billing.purchasedCallbacks.clear()
        AdsManager.fullVersionPurchased = false
    }

    @After
    fun refundTheTestPurchase() {
        Billing.billingClient?.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build()) { _, _ -> }
        freshProcess()
    }

    private fun idleUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("never got there")
    }

    /** Follows the activities the app starts from its launcher (past the splash) to the main screen. */
    private fun startApp(): AppActivity {
        settings.saveFirstEntry()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        while (true) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            if (activity is AppActivity) return activity
            var next: Intent? = null
            idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
            intent = next!!
        }
    }

    private fun events() = FirebaseAnalytics.getInstance(app).events

    private fun AppActivity.section(position: Int) = supportFragmentManager.findFragmentByTag("BOTTOM_BAR_SECTION_$position")

    @Test
    fun paywallBuyFromTheStartEndsUnpaidWithTheAppUnchanged() {
        val main = startApp()
        val bottomBar = main.findViewById<BottomNavigationView>(R.id.appBottomBar)
        val before = events().size
        bottomBar.selectedItemId = R.id.action_pro
        main.findViewById<View>(R.id.paywallActionButtonLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf("menu_paywall_offer_view", "menu_paywall_offer_purchase_start"),
            events().drop(before).filter { it.startsWith("menu_paywall") }
        )
        assertFalse(settings.isFullVersionPurchased)
        assertFalse(Billing.isPurchased(Billing.PRODUCT_ID_INAPP_FULL_VERSION))
        assertFalse(main.section(3)!!.isHidden)
        assertTrue(bottomBar.menu.getItem(3).isVisible)
        assertFalse(main.isFinishing)
    }

    private fun purchase() = Purchase(Billing.PRODUCT_ID_INAPP_FULL_VERSION, BillingClient.ProductType.INAPP, token)

    private fun assertUnlocked(main: AppActivity) {
        assertTrue(settings.isFullVersionPurchased)
        assertTrue(AdsManager.fullVersionPurchased)
        assertFalse(main.findViewById<BottomNavigationView>(R.id.appBottomBar).menu.getItem(3).isVisible)
        assertEquals(View.GONE, main.findViewById<View>(R.id.quizAdLayout).visibility)
        assertFalse(main.section(0)!!.isHidden)
    }

    @Test
    fun aPurchaseTheStoreReportsOnTheMainScreenUnlocksTheFullVersion() {
        val main = startApp()
        main.findViewById<BottomNavigationView>(R.id.appBottomBar).selectedItemId = R.id.action_pro
        val purchase = purchase()
        BillingClient.addOwnedPurchaseForTest(purchase)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(purchase.isAcknowledged)
        assertUnlocked(main)
        assertTrue(main.section(3)!!.isHidden)
    }

    @Test
    fun aPurchaseReportedWhileNoScreenListensIsFoundByTheNextStart() {
        Robolectric.buildActivity(StartActivity::class.java).setup()
        BillingClient.addOwnedPurchaseForTest(purchase())
        assertUnlocked(startApp())
    }

    @Test
    fun theMainScreenStoresTheRemoteConfigExperiment() {
        settings.save(ExperimentsIds.ONE_EXAM, ExperimentsValues.ONE_EXAM_WITH_PURCHASE)
        startApp()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ExperimentsValues.DISABLED, settings.get(ExperimentsIds.ONE_EXAM))
    }
}
