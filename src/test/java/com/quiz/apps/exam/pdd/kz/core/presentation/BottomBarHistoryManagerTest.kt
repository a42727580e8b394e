/*
 * Drives the main screen through taps and back presses. Each one is followed by idling the main
 * looper, so fragment transactions commit before shown() reads which of the four sections is
 * visible and which bar item is selected. The positions are 0 for profile, 1 for tickets and 2 for
 * pdd.
 */
package com.quiz.apps.exam.pdd.kz.core.presentation

import android.os.Looper
import android.view.View
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.kz.section
import com.quiz.apps.exam.pdd.kz.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's section history, from the program's start: a revisited section moves to the
 * end, the history outlives the screen being recreated, and a section's own screens go back first.
 */
@RunWith(RobolectricTestRunner::class)
class BottomBarHistoryManagerTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun AppActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun AppActivity.back() {
        onBackPressed()
        idle()
    }

    /** The position of the section shown, with the bottom bar's item selected for it. */
    private fun AppActivity.shown(): Pair<Int, Int> = Pair(
        (0..3).single { section(it)?.isHidden == false },
        findViewById<BottomNavigationView>(R.id.appBottomBar).selectedItemId
    )

    @Test
    fun aRevisitedSectionMovesToTheEndOfTheHistoryWhichOutlivesTheScreenBeingRecreated() {
        // History trace: profile at the start, then tickets, pdd and tickets again; the revisit
        // moves tickets to the end, giving profile, pdd, tickets.
        val main = startApp()
        main.tap(R.id.action_tickets)
        val tickets = main.section(1)
        main.tap(R.id.action_pdd)
        main.tap(R.id.action_tickets)
        // Each section keeps its one fragment.
        assertSame(tickets, main.section(1))
        // Three fragments, for profile, tickets and pdd: revisiting tickets added none.
        assertEquals(3, main.supportFragmentManager.fragments.size)
        main.recreate()
        idle()

        // recreate makes a new AppActivity; the lifecycle monitor finds the one instance that is
        // now resumed.
        val recreated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filterIsInstance<AppActivity>().single()
        assertTrue(recreated !== main)
        assertEquals(1 to R.id.action_tickets, recreated.shown())
        // Back walks the history from its end: tickets to pdd, then pdd to profile.
        recreated.back()
        assertEquals(2 to R.id.action_pdd, recreated.shown())
        recreated.back()
        assertEquals(0 to R.id.action_profile, recreated.shown())
    }

    @Test
    fun aSectionsOwnScreensGoBackBeforeTheSectionVisitedBefore() {
        val main = startApp()
        main.tap(R.id.action_tickets)
        main.tap(R.id.action_profile)
        // The profile section's child manager, where its own screens are pushed.
        val screens = main.section(0)!!.childFragmentManager
        main.tap(com.quiz.apps.exam.pdd.kz.featureprofile.R.id.profileModesButton)
        // This button, from the tickets module's resources, is on the screen opened by the
        // previous tap, so a second screen goes onto profile's stack, making the count 2.
        main.tap(com.quiz.apps.exam.pdd.kz.featuretickets.R.id.gamesSmartTrainButton)

        // Two backs pop the two screens, from 2 to 1 to 0, while profile stays shown; only the
        // third back leaves for tickets.
        for (left in listOf(1, 0)) {
            main.back()
            assertEquals(0 to R.id.action_profile, main.shown())
            assertEquals(left, screens.backStackEntryCount)
        }
        main.back()
        assertEquals(1 to R.id.action_tickets, main.shown())
    }
}
