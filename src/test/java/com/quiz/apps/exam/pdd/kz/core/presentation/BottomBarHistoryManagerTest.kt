package com.quiz.apps.exam.pdd.kz.core.presentation

import android.os.Looper
import android.view.View
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.ExitActivity
import com.quiz.apps.exam.pdd.kz.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's section history, from the program's start: back goes through the sections
 * last visited first, a section's own screens go back first, reselecting a section returns it to
 * its first screen, and the history outlives the screen being recreated.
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

    private fun AppActivity.section(position: Int) = supportFragmentManager.findFragmentByTag("BOTTOM_BAR_SECTION_$position")

    /** The position of the section shown, with the bottom bar's item selected for it. */
    private fun AppActivity.shown(): Pair<Int, Int> = Pair(
        (0..3).single { section(it)?.isHidden == false },
        findViewById<BottomNavigationView>(R.id.appBottomBar).selectedItemId
    )

    @Test
    fun backGoesThroughTheSectionsLastVisitedFirstThenLeavesThroughTheExitScreen() {
        val main = startApp()
        main.tap(R.id.action_tickets)
        val tickets = main.section(1)
        main.tap(R.id.action_pdd)
        main.tap(R.id.action_tickets)
        // Each section keeps its one fragment.
        assertSame(tickets, main.section(1))
        assertEquals(3, main.supportFragmentManager.fragments.size)

        main.back()
        assertEquals(2 to R.id.action_pdd, main.shown())
        main.back()
        assertEquals(0 to R.id.action_profile, main.shown())
        assertNull(shadowOf(main).nextStartedActivity)
        main.back()
        assertEquals(ExitActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aSectionsOwnScreensGoBackFirstAndReselectingItReturnsToItsFirstScreen() {
        val main = startApp()
        main.tap(R.id.action_tickets)
        main.tap(R.id.action_profile)
        val screens = main.section(0)!!.childFragmentManager
        val first = screens.findFragmentById(R.id.containerLayout)
        main.tap(com.quiz.apps.exam.pdd.kz.featureprofile.R.id.profileModesButton)
        main.tap(com.quiz.apps.exam.pdd.kz.featuretickets.R.id.gamesSmartTrainButton)
        assertEquals(2, screens.backStackEntryCount)

        main.back()
        assertEquals(0 to R.id.action_profile, main.shown())
        assertEquals(1, screens.backStackEntryCount)

        main.tap(R.id.action_profile)
        assertSame(first, screens.findFragmentById(R.id.containerLayout))
        main.back()
        assertEquals(1 to R.id.action_tickets, main.shown())
    }

    @Test
    fun theHistoryOutlivesTheScreenBeingRecreated() {
        val main = startApp()
        main.tap(R.id.action_pdd)
        main.tap(R.id.action_tickets)
        main.recreate()
        idle()

        val recreated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filterIsInstance<AppActivity>().single()
        assertTrue(recreated !== main)
        assertEquals(1 to R.id.action_tickets, recreated.shown())
        recreated.back()
        assertEquals(2 to R.id.action_pdd, recreated.shown())
        recreated.back()
        assertEquals(0 to R.id.action_profile, recreated.shown())
    }
}
