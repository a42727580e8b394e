package com.velvovik.internal.impl

import android.app.Activity
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.widget.Button
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.CASAppOpen
import com.cleversolutions.ads.LoadAdCallback
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppOpenAdTest {

    private fun settle() {
        val worker = Thread.getAllStackTraces().keys.first { it.name == "CAS.AI" } as HandlerThread
        repeat(6) {
            shadowOf(worker.looper).idle()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun appOpenAdLoadsAndShowsUntilTheUserClosesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdsManager.initializeAds(activity)
        settle()

        val events = ArrayList<String>()
        val appOpen = CASAppOpen.create("YOUR_CAS_ID")
        appOpen.setContentCallback(object : AdCallback {
            override fun onShown(ad: AdStatusHandler) {
                events += "shown by ${ad.network}"
            }

            override fun onClosed() {
                events += "closed"
            }
        })
        appOpen.loadAd(activity, false, object : LoadAdCallback {
            override fun onAdLoaded() {
                events += "loaded"
            }

            override fun onAdFailedToLoad(error: AdError) {
                events += "failed: ${error.message}"
            }
        })
        settle()
        assertTrue(appOpen.isAdAvailable())

        appOpen.show(activity)
        settle()
        val buttons = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(buttons, "Close", View.FIND_VIEWS_WITH_TEXT)
        (buttons.single() as Button).performClick()
        settle()
        assertEquals(listOf("loaded", "shown by AdMob", "closed"), events)
        // Each loaded ad shows once.
        assertFalse(appOpen.isAdAvailable())
    }
}
