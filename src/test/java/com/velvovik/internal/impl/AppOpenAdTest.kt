/*
 * Loads and shows an app-open ad on the started main activity and records every callback in one
 * list. This checks both the events and their order: loaded, shown by AdMob, then closed.
 * settleAds follows each call that hands work to the mediation, and closeAd plays the user closing
 * the ad.
 */
package com.velvovik.internal.impl

import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.CASAppOpen
import com.cleversolutions.ads.LoadAdCallback
import com.quiz.apps.exam.pdd.kz.closeAd
import com.quiz.apps.exam.pdd.kz.settleAds
import com.quiz.apps.exam.pdd.kz.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mediation's app-open ad, which no screen of the app asks for, on the main screen its start opened. */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {

    @Test
    fun appOpenAdLoadsAndShowsUntilTheUserClosesIt() {
        val activity = startApp()
        settleAds()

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
        // Failures are recorded rather than thrown, so a failed load shows its message in the
        // final list comparison.
        appOpen.loadAd(activity, false, object : LoadAdCallback {
            override fun onAdLoaded() {
                events += "loaded"
            }

            override fun onAdFailedToLoad(error: AdError) {
                events += "failed: ${error.message}"
            }
        })
        settleAds()
        // Availability is checked after the load settles and before show, which uses the ad up.
        assertTrue(appOpen.isAdAvailable())

        appOpen.show(activity)
        settleAds()
        closeAd(activity)
        settleAds()
        assertEquals(listOf("loaded", "shown by AdMob", "closed"), events)
        // Each loaded ad shows once.
        assertFalse(appOpen.isAdAvailable())
    }
}
