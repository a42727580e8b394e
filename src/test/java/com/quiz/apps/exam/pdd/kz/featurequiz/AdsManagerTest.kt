package com.quiz.apps.exam.pdd.kz.featurequiz

import android.app.Activity
import android.os.HandlerThread
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.AdViewListener
import com.cleversolutions.ads.android.CAS
import com.cleversolutions.ads.android.CASBannerView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdsManagerTest {

    /** The mediation and AdsManager keep process-wide state: each test starts as a fresh process. */
    @Before
    fun freshProcess() {
        fun static(className: String, field: String) =
            Class.forName(className).getDeclaredField(field).apply { isAccessible = true }
        (static("com.velvovik.internal.services.DebugSettings", "managers").get(null) as MutableMap<*, *>).clear()
        static("com.velvovik.internal.services.DebugSettings", "lastManager").set(null, null)
        static("com.cleversolutions.ads.android.CAS", "manager").set(null, null)
        static("com.velvovik.internal.content.IntervalTimer", "activeContent").set(null, null)
        AdsManager.mediationManager = null
        AdsManager.interstitialLoaded = false
        AdsManager.interstitialBlocked = false
        AdsManager.fullVersionPurchased = false
    }

    /** Lets the mediation thread and the main thread run until both are idle. */
    private fun settle() {
        val worker = Thread.getAllStackTraces().keys.first { it.name == "CAS.AI" } as HandlerThread
        repeat(6) {
            shadowOf(worker.looper).idle()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun initializeAdsLoadsAndShowsAnInterstitialThatTheUserCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdsManager.initializeAds(activity)
        settle()

        assertEquals(1, CAS.settings.userConsent)
        assertEquals(2, CAS.settings.ccpaStatus)
        assertEquals(2, CAS.settings.taggedAudience)
        assertTrue(AdsManager.interstitialLoaded)
        assertTrue(AdsManager.mediationManager.isInterstitialReady)

        AdsManager.interstitialBlocked = false
        AdsManager.showInterstitialAfterSplash(activity)
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(AdsManager.mediationManager.isFullscreenAdVisible)

        close(dialog)
        assertFalse(dialog.isShowing)
        assertFalse(AdsManager.mediationManager.isFullscreenAdVisible)
        assertTrue(AdsManager.interstitialBlocked)
        // The next ad loads after the close.
        assertTrue(AdsManager.mediationManager.isInterstitialReady)
    }

    /** Taps the close button of the shown ad placeholder. */
    private fun close(dialog: android.app.Dialog) {
        val buttons = ArrayList<android.view.View>()
        dialog.window!!.decorView.findViewsWithText(buttons, "Close", android.view.View.FIND_VIEWS_WITH_TEXT)
        (buttons.single() as Button).performClick()
        settle()
    }

    @Test
    fun quizInterstitialsFollowTheirCountdownAndTheSplashBlock() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdsManager.initializeAds(activity)
        settle()

        // First entry: three quiz starts go by without an ad, the fourth shows one.
        repeat(3) { AdsManager.showInterstitialBeforeQuiz(activity) }
        settle()
        assertNull(ShadowDialog.getLatestDialog())
        AdsManager.showInterstitialBeforeQuiz(activity)
        settle()
        close(ShadowDialog.getLatestDialog())
        assertEquals(1, AdsManager.quizAdCountdown)

        // After the splash ad closes, quiz ads wait until a quiz-flow ad has closed.
        AdsManager.showInterstitialAfterSplash(activity)
        settle()
        close(ShadowDialog.getLatestDialog())
        ShadowDialog.reset()
        repeat(3) { AdsManager.showInterstitialBeforeQuiz(activity) }
        settle()
        assertNull(ShadowDialog.getLatestDialog())
        AdsManager.showInterstitialAd(activity)
        settle()
        close(ShadowDialog.getLatestDialog())
        assertFalse(AdsManager.interstitialBlocked)
    }

    @Test
    fun bannerViewLoadsAnAd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdsManager.initializeAds(activity)
        settle()

        var loaded = 0
        val banner = CASBannerView(activity)
        banner.adListener = object : AdViewListener {
            override fun onAdViewLoaded(view: CASBannerView) {
                loaded++
            }
        }
        banner.setSize(AdSize.getAdaptiveBannerInScreen(activity))
        activity.setContentView(FrameLayout(activity).apply { addView(banner) })
        settle()

        assertEquals(1, loaded)
        assertTrue(banner.getChildAt(0) is AdView)
    }

    @Test
    fun purchaseSwitchesBothAdTypesOff() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdsManager.initializeAds(activity)
        settle()

        AdsManager.setFullVersionPurchased()
        settle()
        val manager = AdsManager.mediationManager
        assertFalse(manager.isEnabled(AdType.Banner))
        assertFalse(manager.isEnabled(AdType.Interstitial))
        AdsManager.showInterstitialAd(activity)
        settle()
        assertNull(ShadowDialog.getLatestDialog())
        assertNotNull(CAS.manager)
    }
}
