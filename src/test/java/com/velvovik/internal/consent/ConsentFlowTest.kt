/*
 * Asks the mediation for its consent dialog twice after the app has started, answering accept once
 * and decline once. Each time it checks that the dialog shows, lists three agreement rows and
 * closes on the answer. The dismiss listener collects one result per answer, expected as 1 for
 * accept and 2 for decline.
 */
package com.velvovik.internal.consent

import android.view.View
import com.cleversolutions.ads.ConsentFlow
import com.quiz.apps.exam.pdd.kz.settleAds
import com.quiz.apps.exam.pdd.kz.startApp
import com.velvovik.sdk.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The mediation's consent dialog, which no screen of the app asks for, on the app its start left. */
@RunWith(RobolectricTestRunner::class)
class ConsentFlowTest {

    @Test
    fun consentDialogShowsWhenAskedAndGivesTheUsersAnswer() {
        startApp()
        settleAds()
        // Consent is not required in the app's region: the start asks for no dialog.
        assertNull(ShadowDialog.getLatestDialog())

        val results = ArrayList<Int>()
        for (answer in listOf(R.id.cas_consent_accept, R.id.cas_consent_decline)) {
            // A new ConsentFlow is shown each round, and settleAds lets the dialog appear before
            // getLatestDialog picks it up.
            ConsentFlow().withDismissListener { results += it }.show()
            settleAds()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals(3, dialog.findViewById<android.widget.LinearLayout>(R.id.cas_consent_agrees).childCount)
            dialog.findViewById<View>(answer).performClick()
            settleAds()
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf(1, 2), results)
    }
}
