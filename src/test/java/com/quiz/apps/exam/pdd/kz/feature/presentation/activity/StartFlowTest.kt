/*
 * Drives the launcher under Robolectric and checks which screen it hands off to: the onboarding
 * when no first entry is stored, and the splash once Settings records one. startApp builds the
 * launcher, takes the intent it starts through nextStarted and requires the launcher to finish.
 * Each test then builds the next screen from that very intent, as the system would. The onboarding
 * test pages forward and checks both ways out, while the splash test advances the main looper's
 * clock to pin the hand-off between 3.4 and 3.5 seconds.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * From the launcher: the onboarding on a first entry, the splash on a later one, then the main
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    /** Starts the launcher and returns the screen it opens, once the database is ready, as it closes. */
    private fun startApp(): Intent {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The launcher must already be finishing when it hands off, so it does not stay under the
        // screen it opened.
        return nextStarted(start).also { assertTrue(start.isFinishing) }
    }

    /**
     * Robolectric's queue of started intents is consumed by each read, so every call returns only
     * the next start not yet seen, or null when nothing was started.
     */
    private fun opened(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstEntryShowsOnboardingWhoseNextAndSkipOpenMainScreen() {
        val intent = startApp()
        assertEquals(OnboardingActivity::class.java.name, intent.component!!.className)

        // The onboarding is built from the launcher's own intent, so it sees whatever extras the
        // launcher passed.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        val pager = onboarding.findViewById<ViewPager>(R.id.onboardingViewPager)
        assertEquals(3, pager.adapter!!.count)
        val next = onboarding.findViewById<View>(R.id.onboardingNextButton)
        // Two clicks move from page 0 to page 2, the last of the three, without leaving the
        // onboarding; the null check below confirms nothing started yet.
        next.performClick()
        next.performClick()
        assertEquals(2, pager.currentItem)
        assertNull(opened(onboarding))
        // Next on the last page leaves the onboarding for the main screen and finishes it.
        next.performClick()
        assertEquals(AppActivity::class.java.name, opened(onboarding))
        assertTrue(onboarding.isFinishing)

        // A second onboarding, built without the launcher's intent, checks that skip leaves from
        // the first page just as next does from the last.
        val skipped = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        skipped.findViewById<View>(R.id.onboardingSkipButton).performClick()
        assertEquals(AppActivity::class.java.name, opened(skipped))
        assertTrue(skipped.isFinishing)
    }

    @Test
    fun laterEntryShowsSplashThatOpensMainScreenAfterThreeAndAHalfSeconds() {
        // Storing the first entry beforehand makes the launcher choose the splash instead of the
        // onboarding.
        Settings(RuntimeEnvironment.getApplication()).saveFirstEntry()
        val intent = startApp()
        assertEquals(LoadingActivity::class.java.name, intent.component!!.className)

        val splash = Robolectric.buildActivity(LoadingActivity::class.java, intent).setup().get()
        // At 3400 ms of simulated time the splash has started nothing and is not finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400))
        assertNull(opened(splash))
        assertFalse(splash.isFinishing)
        // 100 ms more reaches 3500 ms, when the splash opens the main screen and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(AppActivity::class.java.name, opened(splash))
        assertTrue(splash.isFinishing)
    }
}
