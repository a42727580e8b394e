/*
 * Builds AppActivity directly, without the launcher, and checks which top-level fragment is
 * visible and which bar item is selected. Each test idles the main looper after every tap or back
 * press, so fragment work has run before anything is checked. The entry test builds the screen
 * seven times in one test, so what the app stores on one entry is seen by the next.
 */
package com.quiz.apps.exam.pdd.kz.feature.presentation.activity

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quiz.apps.exam.pdd.kz.R
import com.quiz.apps.exam.pdd.kz.core.presentation.base.IContainer
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.featurepdd.presentation.fragment.PddContainerFragment
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.ProfileContainerFragment
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.TicketsContainerFragment
import com.quiz.apps.exam.pdd.kz.paywall.PaywallFragment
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
import org.robolectric.shadows.ShadowDialog

/**
 * The main screen: its four bottom-bar sections with their back history, and what each entry
 * shows first.
 */
@RunWith(RobolectricTestRunner::class)
class AppActivityTest {

    private fun enter(): AppActivity {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * single throws unless exactly one top-level fragment is visible.
     */
    private fun AppActivity.shown(): Class<out Fragment> =
        supportFragmentManager.fragments.single { it.isVisible }.javaClass

    private fun AppActivity.selected() = findViewById<BottomNavigationView>(R.id.appBottomBar).selectedItemId

    @Test
    fun eachBottomBarItemOpensItsSectionAndBackWalksTheHistoryThenLeavesThroughExitScreen() {
        // Profile shows first on a fresh entry.
        val app = enter()
        assertEquals(ProfileContainerFragment::class.java, app.shown())

        val sections = listOf(
            R.id.action_tickets to TicketsContainerFragment::class.java,
            R.id.action_pdd to PddContainerFragment::class.java,
            R.id.action_pro to PaywallFragment::class.java
        )
        for ((item, section) in sections) {
            app.findViewById<View>(item).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(section, app.shown())
            assertEquals(item, app.selected())
        }

        // Back order: the sections reversed are pro, pdd and tickets; drop(1) removes pro, which
        // is shown now, and profile is appended, so back shows pdd, then tickets, then profile.
        for ((item, section) in sections.reversed().drop(1) + listOf(R.id.action_profile to ProfileContainerFragment::class.java)) {
            app.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(section, app.shown())
            assertEquals(item, app.selected())
        }
        // No screen has started yet: each of the three backs stayed within the history.
        assertNull(shadowOf(app).nextStartedActivity)
        // Back on the first section, with the history used up, starts ExitActivity and finishes
        // the main screen.
        app.onBackPressed()
        assertEquals(ExitActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(app.isFinishing)
    }

    @Test
    fun reselectingTheShownItemTakesItsSectionBackToItsFirstScreen() {
        val app = enter()
        app.findViewById<View>(R.id.action_tickets).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val section = app.supportFragmentManager.fragments.single { it.isVisible } as IContainer
        // Pushes a plain Fragment onto the tickets section's own stack through IContainer.show,
        // leaving 1 back-stack entry.
        section.show(Fragment(), true)
        shadowOf(Looper.getMainLooper()).idle()
        val screens = (section as Fragment).childFragmentManager
        assertEquals(1, screens.backStackEntryCount)

        // Tapping the already selected item pops that stack to 0 and keeps tickets shown.
        app.findViewById<View>(R.id.action_tickets).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, screens.backStackEntryCount)
        assertEquals(TicketsContainerFragment::class.java, app.shown())
    }

    @Test
    fun reviewDialogAndPaywallSectionComeOnTheirEntries() {
        val reviewed = mutableListOf<Int>()
        val paywalled = mutableListOf<Int>()
        // Seven separate builds, one per app entry; ShadowDialog.reset makes getLatestDialog
        // report only this entry's dialog.
        for (entry in 1..7) {
            ShadowDialog.reset()
            val app = enter()
            if (app.shown() == PaywallFragment::class.java) paywalled += entry
            // as? gives null when there is no latest dialog or it is not an AlertDialog.
            val dialog = ShadowDialog.getLatestDialog() as? AlertDialog
            if (dialog != null && dialog.isShowing) {
                reviewed += entry
                // Later, then rate: only rating stops the dialog and opens the store page.
                val button = if (entry == 3) DialogInterface.BUTTON_NEGATIVE else DialogInterface.BUTTON_POSITIVE
                dialog.getButton(button).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                // The splash's ad, if one showed, started before.
                val store = generateSequence { shadowOf(app).nextStartedActivity }
                    .firstOrNull { it.component?.className != AdActivity::class.java.name }
                // Entry 3 declines, so no store intent is expected; entry 7 rates, so an intent is
                // expected whose data ends in id= followed by the package name.
                assertEquals(entry != 3, store != null && store.dataString!!.endsWith("id=" + app.packageName))
            }
        }
        // The paywall comes on entries 2 and 6 and the review dialog on 3 and 7, each pair four
        // entries apart.
        assertEquals(listOf(2, 6), paywalled)
        assertEquals(listOf(3, 7), reviewed)
        // Rating on entry 7 sets isAppRated, and no entry bought the full version.
        assertTrue(Settings(RuntimeEnvironment.getApplication()).isAppRated)
        assertFalse(Settings(RuntimeEnvironment.getApplication()).isFullVersionPurchased)
    }
}
