package com.velvovik.internal.consent

import android.app.Activity
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import com.cleversolutions.ads.ConsentFlow
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import com.velvovik.sdk.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class ConsentFlowTest {

    private fun settle() {
        val worker = Thread.getAllStackTraces().keys.first { it.name == "CAS.AI" } as HandlerThread
        repeat(6) {
            shadowOf(worker.looper).idle()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun consentDialogShowsWhenAskedAndGivesTheUsersAnswer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdsManager.initializeAds(activity)
        settle()
        // Consent is not required in the app's region: the start asks for no dialog.
        assertNull(ShadowDialog.getLatestDialog())

        val results = ArrayList<Int>()
        for (answer in listOf(R.id.cas_consent_accept, R.id.cas_consent_decline)) {
            ConsentFlow().withDismissListener { results += it }.show()
            settle()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals(3, dialog.findViewById<android.widget.LinearLayout>(R.id.cas_consent_agrees).childCount)
            dialog.findViewById<View>(answer).performClick()
            settle()
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf(1, 2), results)
    }
}
