/*
 * Builds ExitActivity on its own and times its closing on the main looper's clock, running the
 * mediation's CAS.AI threads by hand in between. The ad test first initializes ads with a
 * throwaway activity; the other test loads no ad.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.activity

import android.app.Activity
import android.os.HandlerThread
import android.os.Looper
import com.quiz.apps.exam.pdd.kz.closeAd
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The exit screen: the interstitial before leaving, then the screen closes half a second later.
 */
@RunWith(RobolectricTestRunner::class)
class ExitActivityTest {

    /**
     * Resets the ad state, so the second test runs with no interstitial loaded and no purchase.
     */
    @Before
    fun noAdYet() {
        AdsManager.mediationManager = null
        AdsManager.interstitialLoaded = false
        AdsManager.fullVersionPurchased = false
    }

    /**
     * The filter finds no thread before ads start, and then this only advances the main clock by
     * millis.
     */
    private fun idle(millis: Long) {
        Thread.getAllStackTraces().keys.filter { it.name == "CAS.AI" }
            .forEach { shadowOf((it as HandlerThread).looper).idle() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    @Test
    fun adShownBeforeLeavingBlocksBackUntilClosedThenScreenCloses() {
        AdsManager.initializeAds(Robolectric.buildActivity(Activity::class.java).setup().get())
        repeat(6) { idle(0) }
        val exit = Robolectric.buildActivity(ExitActivity::class.java).setup().get()
        repeat(6) { idle(0) }

        // With an ad loaded, back shows the ad instead of finishing.
        exit.onBackPressed()
        assertFalse(exit.isFinishing)
        closeAd(exit)
        repeat(6) { idle(0) }
        // 400 ms after the ad closed, the screen is still open; 100 ms more makes 500, and then it
        // finishes.
        idle(400)
        assertFalse(exit.isFinishing)
        idle(100)
        assertTrue(exit.isFinishing)
    }

    @Test
    fun withNoAdLoadedScreenClosesHalfASecondLater() {
        // No back press happens here: with no ad, the half second runs from creation, so the
        // screen finishes between 400 and 500 ms.
        val exit = Robolectric.buildActivity(ExitActivity::class.java).setup().get()
        idle(400)
        assertFalse(exit.isFinishing)
        idle(100)
        assertTrue(exit.isFinishing)
    }
}
